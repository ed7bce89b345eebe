/*
 * Creates AccountLiuShuiPresenter instances on demand. The six stored providers are only read
 * inside provideInstance, which get delegates to. First a model and a view are pulled and passed
 * to the constructor. Then the error handler, application, image loader and app manager are
 * written through AccountLiuShuiPresenterMembersInjector. There is no caching, so every get
 * returns a fresh presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLiuShuiContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountLiuShuiPresenterFactory implements Factory {
    /**
     * Each field holds a provider rather than a value, so each value is looked up once per created
     * presenter, at creation time.
     */
    private final Provider<AccountLiuShuiContract.AccountLiuShuiContractModel> modelProvider;
    private final Provider<AccountLiuShuiContract.AccountLiuShuiContractView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public AccountLiuShuiPresenterFactory(Provider<AccountLiuShuiContract.AccountLiuShuiContractModel> modelProvider, Provider<AccountLiuShuiContract.AccountLiuShuiContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * A static entry point with the same effect as the constructor, taking the providers in the
     * same order.
     */
    public static AccountLiuShuiPresenterFactory create(Provider<AccountLiuShuiContract.AccountLiuShuiContractModel> modelProvider, Provider<AccountLiuShuiContract.AccountLiuShuiContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new AccountLiuShuiPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Java evaluates the two constructor arguments left to right, so the model provider is asked
     * before the view provider.
     */
    public AccountLiuShuiPresenter provideInstance() {
        AccountLiuShuiPresenter presenter = new AccountLiuShuiPresenter(this.modelProvider.get(), this.viewProvider.get());
        // The four setters run only after the constructor returns, so the presenter's constructor
        // cannot rely on these fields coming from this factory.
        AccountLiuShuiPresenterMembersInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        AccountLiuShuiPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        AccountLiuShuiPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        AccountLiuShuiPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }

    /**
     * Only forwards to provideInstance; its declared type is Object because Factory is used
     * without a type argument.
     */
    @Override
    public Object get() {
        return this.provideInstance();
    }
}
