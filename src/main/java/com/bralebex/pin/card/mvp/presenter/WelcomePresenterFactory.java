/*
 * Builds WelcomePresenter objects on demand. get() constructs one from the model and view
 * providers, then reads the error handler, application, image loader and app manager providers in
 * sequence and stores each through WelcomePresenter_MembersInjector. A new presenter results from
 * every call; the factory keeps only its providers.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.WelcomeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenterFactory implements Factory<WelcomePresenter> {
  /**
   * Asked for a model on each get(); the factory itself does not cache or reuse what it returns.
   */
  private final Provider<WelcomeContract.WelcomeContractModel> modelProvider;

  private final Provider<WelcomeContract.WelcomeContractView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WelcomePresenterFactory(Provider<WelcomeContract.WelcomeContractModel> modelProvider,
      Provider<WelcomeContract.WelcomeContractView> rootViewProvider,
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
   * Passes the six providers unchanged, in the same order, to the constructor; no provider is read
   * here.
   */
  public static WelcomePresenterFactory create(
      Provider<WelcomeContract.WelcomeContractModel> modelProvider,
      Provider<WelcomeContract.WelcomeContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WelcomePresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public WelcomePresenter get() {
    // The four injected fields are written only after the constructor returns, so that constructor
    // cannot depend on this factory having set them. Should any provider throw, the following ones
    // are not read and no presenter is returned.
    WelcomePresenter instance = new WelcomePresenter(modelProvider.get(), rootViewProvider.get());
    WelcomePresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WelcomePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WelcomePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WelcomePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
