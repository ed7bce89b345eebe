/*
 * Supplies TiXianLShPresenter objects: get() constructs one from the model and view providers,
 * then fetches the error handler, application, image loader and app manager and hands each to
 * TiXianLShPresenter_MembersInjector for a field write. Every call returns a newly built
 * presenter; nothing is cached between calls.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.TiXianLShContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TiXianLShPresenterFactory implements Factory<TiXianLShPresenter> {
  /**
   * Consulted on every get(); the factory does not remember the model it received last time.
   */
  private final Provider<TiXianLShContract.TiXianLShContractModel> modelProvider;

  private final Provider<TiXianLShContract.TiXianLShContractView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TiXianLShPresenterFactory(Provider<TiXianLShContract.TiXianLShContractModel> modelProvider,
      Provider<TiXianLShContract.TiXianLShContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Hands its six providers straight to the constructor without reading any of them.
   */
  public static TiXianLShPresenterFactory create(Provider<TiXianLShContract.TiXianLShContractModel> modelProvider,
      Provider<TiXianLShContract.TiXianLShContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TiXianLShPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public TiXianLShPresenter get() {
    // The constructor runs before the four injected fields are assigned, so at that point they
    // have not yet been set by this factory. Providers are read in the order shown, and a failure
    // in one leaves the remaining ones unread and returns nothing.
    TiXianLShPresenter instance = new TiXianLShPresenter(modelProvider.get(), rootViewProvider.get());
    TiXianLShPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TiXianLShPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TiXianLShPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TiXianLShPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
