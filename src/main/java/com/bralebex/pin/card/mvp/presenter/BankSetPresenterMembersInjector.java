/*
 * Sets the application, image loader, app manager and error handler on a BankSetPresenter. There
 * is one static method per field, and the factory calls them after construction.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BankSetPresenterMembersInjector implements dagger.MembersInjector<BankSetPresenter> {
    @Override
    public void injectMembers(BankSetPresenter instance) {
        // Fields are set through the static inject methods.
    }

    /**
     * A plain assignment: the presenter's field must stay visible to this package, and a null
     * argument is stored as null.
     */
    public static void injectApplication(BankSetPresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectImageLoader(BankSetPresenter presenter, ImageLoader imageLoader) {
        presenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(BankSetPresenter presenter, AppManager appManager) {
        presenter.appManager = appManager;
    }

    public static void injectErrorHandler(BankSetPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
