/*
 * Produces HomeMainPresenter instances for Dagger. get() constructs the presenter with a model and
 * view from their providers. It then fills four more fields (error handler, application, image
 * loader, app manager) through HomeMainPresenterMembersInjector. create only forwards to the
 * constructor. Every get() reuses the same six providers but builds a new presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.HomeMainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMainPresenterFactory implements Factory<HomeMainPresenter> {
    /**
     * Read only inside get(), together with the view provider, to supply the constructor
     * arguments.
     */
    private final Provider<HomeMainContract.HomeMainContractModel> modelProvider;

    private final Provider<HomeMainContract.HomeMainContractView> viewProvider;

    /**
     * The error handler, application, image loader and app manager providers serve field injection
     * after construction.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public HomeMainPresenterFactory(Provider<HomeMainContract.HomeMainContractModel> modelProvider, Provider<HomeMainContract.HomeMainContractView> viewProvider,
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
    public HomeMainPresenter get() {
        // No caching: each call constructs a separate presenter.
        com.bralebex.pin.card.mvp.presenter.HomeMainPresenter homeMainPresenter = new HomeMainPresenter(modelProvider.get(), viewProvider.get());

        // Runs after construction because the injector writes into an already built object. Values
        // are stored exactly as the providers hand them back, without null checks.
        com.bralebex.pin.card.mvp.presenter.HomeMainPresenterMembersInjector.injectErrorHandler(homeMainPresenter, errorHandlerProvider.get());
        com.bralebex.pin.card.mvp.presenter.HomeMainPresenterMembersInjector.injectApplication(homeMainPresenter, applicationProvider.get());
        com.bralebex.pin.card.mvp.presenter.HomeMainPresenterMembersInjector.injectImageLoader(homeMainPresenter, imageLoaderProvider.get());
        com.bralebex.pin.card.mvp.presenter.HomeMainPresenterMembersInjector.injectAppManager(homeMainPresenter, appManagerProvider.get());

        return homeMainPresenter;
    }

    public static HomeMainPresenterFactory create( Provider<HomeMainContract.HomeMainContractModel> modelProvider,  Provider<HomeMainContract.HomeMainContractView> viewProvider,
                                             Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                             Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Stores the providers unchanged; none is queried until get() is called.
        return new HomeMainPresenterFactory( modelProvider,  viewProvider,
                 errorHandlerProvider,  applicationProvider,
                 imageLoaderProvider,  appManagerProvider);
    }
}
