/*
 * Supplies BatchCardPresenter instances to dagger. The six providers given at creation are stored,
 * and each get runs provideInstance. That method builds the presenter from a model and a view,
 * then writes the error handler, application, image loader and app manager through
 * BatchCardPresenterMembersInjector. Every call returns a separate presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.BatchCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BatchCardPresenterFactory implements Factory {
    /**
     * Each field is a provider, so its value is obtained only inside provideInstance, once per
     * presenter built.
     */
    private final Provider<BatchCardContract.BatchCardContractModel> modelProvider;
    private final Provider<BatchCardContract.BatchCardContractView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public BatchCardPresenterFactory(Provider<BatchCardContract.BatchCardContractModel> modelProvider, Provider<BatchCardContract.BatchCardContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same effect as the constructor; it wraps the six providers without checking them.
     */
    public static BatchCardPresenterFactory create(Provider<BatchCardContract.BatchCardContractModel> modelProvider, Provider<BatchCardContract.BatchCardContractView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BatchCardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * The model and view are fetched in that order as constructor arguments; the four field
     * setters follow only after the object exists.
     */
    public BatchCardPresenter provideInstance() {
        BatchCardPresenter presenter = new BatchCardPresenter(this.modelProvider.get(), this.viewProvider.get());
        // No value is checked before assignment, so a provider returning null leaves that field
        // null on the presenter.
        BatchCardPresenterMembersInjector.injectErrorHandler(presenter, this.errorHandlerProvider.get());
        BatchCardPresenterMembersInjector.injectApplication(presenter, this.applicationProvider.get());
        BatchCardPresenterMembersInjector.injectImageLoader(presenter, this.imageLoaderProvider.get());
        BatchCardPresenterMembersInjector.injectAppManager(presenter, this.appManagerProvider.get());
        return presenter;
    }

    /**
     * Calls provideInstance and returns its result typed as Object, because the raw Factory type
     * is implemented.
     */
    @Override
    public Object get() {
        return this.provideInstance();
    }
}
