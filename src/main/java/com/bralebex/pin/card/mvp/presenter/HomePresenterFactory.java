/*
 * Makes HomePresenter objects for Dagger. get() constructs the presenter from the model and view
 * providers. It then injects the error handler, application, image loader and app manager through
 * HomePresenterMembersInjector. create is a static wrapper around the constructor. The providers
 * are the factory's only state and are shared by all calls.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.HomeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    /**
     * Together with the view provider, supplies the two constructor arguments.
     */
    private final Provider<HomeContract.HomeContractModel> modelProvider;

    private final Provider<HomeContract.HomeContractView> viewProvider;

    /**
     * The remaining four providers are used for field injection after the object is built.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public HomePresenterFactory(Provider<HomeContract.HomeContractModel> modelProvider, Provider<HomeContract.HomeContractView> viewProvider,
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
    public HomePresenter get() {
        // Builds a new presenter on every call; instances are not reused.
        com.bralebex.pin.card.mvp.presenter.HomePresenter homePresenter = new HomePresenter(modelProvider.get(), viewProvider.get());

        // Must follow construction, since the injector assigns to fields of an existing object.
        // Provider results, null included, are stored unchecked in the order error handler,
        // application, image loader, app manager.
        com.bralebex.pin.card.mvp.presenter.HomePresenterMembersInjector.injectErrorHandler(homePresenter, errorHandlerProvider.get());
        com.bralebex.pin.card.mvp.presenter.HomePresenterMembersInjector.injectApplication(homePresenter, applicationProvider.get());
        com.bralebex.pin.card.mvp.presenter.HomePresenterMembersInjector.injectImageLoader(homePresenter, imageLoaderProvider.get());
        com.bralebex.pin.card.mvp.presenter.HomePresenterMembersInjector.injectAppManager(homePresenter, appManagerProvider.get());

        return homePresenter;
    }

    public static HomePresenterFactory create( Provider<HomeContract.HomeContractModel> modelProvider,  Provider<HomeContract.HomeContractView> viewProvider,
                                             Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                             Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Forwards the providers unchanged; none is queried until get() runs.
        return new HomePresenterFactory( modelProvider,  viewProvider,
                 errorHandlerProvider,  applicationProvider,
                 imageLoaderProvider,  appManagerProvider);
    }
}
