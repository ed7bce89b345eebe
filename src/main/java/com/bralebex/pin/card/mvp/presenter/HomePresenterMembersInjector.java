/*
 * Fills the four package-private fields of HomePresenter that are not constructor arguments.
 * HomePresenterFactory calls these static methods immediately after building the presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
    @Override
    public void injectMembers(HomePresenter instance) {
        // Fields are set through the static inject methods.
    }

    /**
     * Each method assigns one field directly, with no validation. Repeated calls overwrite the
     * earlier value, and null clears the field.
     */
    public static void injectApplication(HomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HomePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(HomePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
