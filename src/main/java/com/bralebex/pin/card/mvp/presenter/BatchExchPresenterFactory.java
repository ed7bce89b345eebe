/*
 * Creates BatchExchPresenter objects for dependency injection. Six providers are held, and each
 * get calls provideInstance. That method constructs the presenter from a freshly fetched model and
 * view, then sets four more fields through BatchExchPresenterMembersInjector. Nothing is cached,
 * so every call asks each provider again and returns a new presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.BatchExchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BatchExchPresenterFactory implements Factory {
    /**
     * Stores providers rather than values, so lookups wait until a presenter is actually built.
     */
    private final Provider<BatchExchContract.BatchExchContractModel> modelProvider;
    private final Provider<BatchExchContract.BatchExchContractView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public BatchExchPresenterFactory(Provider<BatchExchContract.BatchExchContractModel> modelProvider, Provider<BatchExchContract.BatchExchContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static alternative to the constructor, with identical argument order.
     */
    public static BatchExchPresenterFactory create(Provider<BatchExchContract.BatchExchContractModel> modelProvider, Provider<BatchExchContract.BatchExchContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BatchExchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Because the four fields are set only after the constructor returns, the presenter's
     * constructor cannot use this factory's values for them.
     */
    public BatchExchPresenter provideInstance() {
        BatchExchPresenter presenter = new BatchExchPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Values go onto the presenter exactly as the providers return them, with no null
        // filtering, starting with the error handler.
        BatchExchPresenterMembersInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        BatchExchPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        BatchExchPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        BatchExchPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }

    /**
     * Delegates to provideInstance; the Object return type follows from implementing Factory
     * without a type argument.
     */
    @Override
    public Object get() {
        return this.provideInstance();
    }
}
