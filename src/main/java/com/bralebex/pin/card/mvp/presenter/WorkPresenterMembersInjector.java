/*
 * Static setters for the application, image loader, app manager and error handler fields of a
 * WorkPresenter. WorkPresenterFactory calls them after construction.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkPresenterMembersInjector implements MembersInjector<WorkPresenter> {
    @Override
    public void injectMembers(WorkPresenter instance) {
        // Fields are set through the static inject methods.
    }

    /**
     * A direct field assignment, so the presenter's field must stay visible from this package;
     * calling again overwrites the old value.
     */
    public static void injectApplication(WorkPresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectImageLoader(WorkPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(WorkPresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }

    public static void injectErrorHandler(WorkPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
