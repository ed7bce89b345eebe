/*
 * Builds AccountLShPresenter objects for the dagger graph. The six providers are kept, and each
 * call to get runs provideInstance. That method fetches a model and a view, constructs the
 * presenter from them, then fills four more fields through AccountLShPresenterMembersInjector.
 * Nothing is cached, so every get returns a new presenter and asks each provider again.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLShContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountLShPresenterFactory implements Factory {
    /**
     * The providers themselves are stored, not their values, so nothing is fetched until
     * provideInstance runs.
     */
    private final Provider<AccountLShContract.AccountLShContractModel> modelProvider;
    private final Provider<AccountLShContract.AccountLShContractView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AccountLShPresenterFactory(Provider<AccountLShContract.AccountLShContractModel> modelProvider, Provider<AccountLShContract.AccountLShContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Gives the same result as the constructor; the arguments keep the same order, with the model
     * first and the app manager last.
     */
    public static AccountLShPresenterFactory create(Provider<AccountLShContract.AccountLShContractModel> modelProvider, Provider<AccountLShContract.AccountLShContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AccountLShPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The model and view go into the constructor, so while the presenter's constructor runs, this
     * method has not yet set the four injected fields.
     */
    public AccountLShPresenter provideInstance() {
        AccountLShPresenter presenter = new AccountLShPresenter(this.modelProvider.get(), this.viewProvider.get());
        // No null check is made: whatever a provider returns, null included, is stored on the
        // presenter unchanged.
        AccountLShPresenterMembersInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        AccountLShPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        AccountLShPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        AccountLShPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }

    /**
     * Returns Object because the raw Factory type is implemented; code holding this class directly
     * can call provideInstance to get the typed presenter.
     */
    @Override
    public Object get() {
        return this.provideInstance();
    }
}
