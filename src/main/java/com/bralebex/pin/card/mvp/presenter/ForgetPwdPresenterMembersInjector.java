/*
 * Assigns the four package-private fields of ForgetPwdPresenter that its constructor does not
 * take. ForgetPwdPresenterFactory calls these static methods right after building the presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenterMembersInjector implements MembersInjector<ForgetPwdPresenter> {
    @Override
    public void injectMembers(ForgetPwdPresenter instance) {
        // Fields are set through the static inject methods.
    }

    /**
     * Each static method assigns one field directly and replaces any earlier value. Nothing is
     * checked, so passing null clears that field.
     */
    public static void injectApplication(ForgetPwdPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ForgetPwdPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ForgetPwdPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectErrorHandler(ForgetPwdPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
