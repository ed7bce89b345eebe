/*
 * Builds AccountLShDetailPresenter objects for Dagger from six providers. Each call to get() draws
 * a model and a view to construct the presenter. It then draws the error handler, application,
 * image loader and app manager and passes each to the members injector, which writes it onto the
 * new instance. The static create method only wraps the constructor. The factory keeps no state
 * beyond the providers it was given.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLShDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountLShDetailPresenterFactory implements Factory<AccountLShDetailPresenter> {
    /**
     * Supplies the model for the presenter constructor; this provider and the view provider are
     * the only ones read before the instance exists.
     */
    private final Provider<AccountLShDetailContract.AccountLShDetailContractModel> modelProvider;

    private final Provider<AccountLShDetailContract.AccountLShDetailContractView> viewProvider;

    /**
     * This provider and the three after it feed field injection after construction, not the
     * constructor.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;


    public AccountLShDetailPresenterFactory(
            Provider<AccountLShDetailContract.AccountLShDetailContractModel> modelProvider,
            Provider<AccountLShDetailContract.AccountLShDetailContractView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AccountLShDetailPresenter get() {
        // Construction has to come first because the members injector writes into an existing
        // object. Each get() builds a fresh presenter, so two calls give two distinct instances
        // with separately drawn dependencies.
        AccountLShDetailPresenter instance = new AccountLShDetailPresenter(modelProvider.get(), viewProvider.get());
        // Fields are set one at a time: error handler, application, image loader, app manager.
        // Whatever a provider returns, null included, is stored without a check.
        AccountLShDetailPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        AccountLShDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        AccountLShDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AccountLShDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());

        return instance;
    }

    public static AccountLShDetailPresenterFactory create(
            Provider<AccountLShDetailContract.AccountLShDetailContractModel> modelProvider,
            Provider<AccountLShDetailContract.AccountLShDetailContractView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AccountLShDetailPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
