/*
 * Writes the four package-private fields of HomeMainPresenter that the constructor leaves unset.
 * HomeMainPresenterFactory calls these static methods right after construction.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMainPresenterMembersInjector implements MembersInjector<HomeMainPresenter> {
    @Override
    public void injectMembers(HomeMainPresenter instance) {
        // Fields are set through the static inject methods.
    }

    /**
     * Each method is a plain field assignment with no check. A second call overwrites the earlier
     * value, and null clears the field.
     */
    public static void injectApplication(HomeMainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HomeMainPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomeMainPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(HomeMainPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
