/*
 * Supplies AccountSetPresenter objects to dagger. The constructor or create stores six providers.
 * Each get then calls provideInstance, which builds the presenter from a freshly fetched model and
 * view, and sets the remaining four dependencies through AccountSetPresenterMembersInjector.
 * Because no instance is kept, repeated calls give separate presenters.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountSetContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSetPresenterFactory implements Factory {
    /**
     * Values are not read here; each provider is asked only when a presenter is being built.
     */
    private final Provider<AccountSetContract.AccountSetContractModel> modelProvider;
    private final Provider<AccountSetContract.AccountSetContractView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores each argument unchanged and does not check for null; a null provider would fail only
     * later, when provideInstance calls get on it.
     */
    public AccountSetPresenterFactory(Provider<AccountSetContract.AccountSetContractModel> modelProvider, Provider<AccountSetContract.AccountSetContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static AccountSetPresenterFactory create(Provider<AccountSetContract.AccountSetContractModel> modelProvider, Provider<AccountSetContract.AccountSetContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AccountSetPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Construction happens first and field injection second, so these injected fields are still
     * unset by this method while the presenter's constructor runs.
     */
    public AccountSetPresenter provideInstance() {
        AccountSetPresenter presenter = new AccountSetPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Whatever value a provider returns, null included, is assigned as it is.
        AccountSetPresenterMembersInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        AccountSetPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        AccountSetPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        AccountSetPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }

    /**
     * Delegates to provideInstance; the Object return type comes from implementing the raw Factory
     * interface.
     */
    @Override
    public Object get() {
        return this.provideInstance();
    }
}
