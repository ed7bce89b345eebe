/*
 * Creates ForgetPwdPresenter instances on demand for Dagger. get() first builds the presenter from
 * the model and view providers. It then pulls the error handler, application, image loader and app
 * manager and assigns them through ForgetPwdPresenterMembersInjector's static methods. create is a
 * static shortcut to the constructor. The six providers are fixed at construction and shared by
 * every get() call.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.ForgetPwdContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {
    /**
     * The model and view providers are the only two whose values reach the presenter constructor.
     */
    private final Provider<ForgetPwdContract.ForgetPwdContractModel> modelProvider;

    private final Provider<ForgetPwdContract.ForgetPwdContractView> viewProvider;

    /**
     * These four providers are read only after the presenter exists, for field injection.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public ForgetPwdPresenterFactory(Provider<ForgetPwdContract.ForgetPwdContractModel> modelProvider, Provider<ForgetPwdContract.ForgetPwdContractView> viewProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                     Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;

        this.viewProvider = viewProvider;

        this.errorHandlerProvider = errorHandlerProvider;

        this.applicationProvider = applicationProvider;

        this.imageLoaderProvider = imageLoaderProvider;

        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ForgetPwdPresenter get() {
        // A new presenter is built on every call rather than cached, so repeated get() calls
        // return different objects.
        com.bralebex.pin.card.mvp.presenter.ForgetPwdPresenter forgetPwdPresenter = new ForgetPwdPresenter(modelProvider.get(), viewProvider.get());

        // Field injection must follow construction because the static injectors assign to fields
        // of an existing instance. Values go in as the providers return them, null included, in
        // the order error handler, application, image loader, app manager.
        com.bralebex.pin.card.mvp.presenter.ForgetPwdPresenterMembersInjector.injectErrorHandler(forgetPwdPresenter, errorHandlerProvider.get());
        com.bralebex.pin.card.mvp.presenter.ForgetPwdPresenterMembersInjector.injectApplication(forgetPwdPresenter, applicationProvider.get());
        com.bralebex.pin.card.mvp.presenter.ForgetPwdPresenterMembersInjector.injectImageLoader(forgetPwdPresenter, imageLoaderProvider.get());
        com.bralebex.pin.card.mvp.presenter.ForgetPwdPresenterMembersInjector.injectAppManager(forgetPwdPresenter, appManagerProvider.get());

        return forgetPwdPresenter;
    }

    public static ForgetPwdPresenterFactory create(Provider<ForgetPwdContract.ForgetPwdContractModel> modelProvider, Provider<ForgetPwdContract.ForgetPwdContractView> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Passes the providers through unchanged; no provider is read until get() runs.
        return new ForgetPwdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }
}
