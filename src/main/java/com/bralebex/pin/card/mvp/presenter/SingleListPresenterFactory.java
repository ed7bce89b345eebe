/*
 * Builds SingleListPresenter objects on demand. The model and view from their providers go into
 * the constructor; then the error handler, application, image loader and app manager are fetched
 * and written into fields through SingleListPresenter_MembersInjector. Providers are stored once
 * and read again on every get(), so two get() calls give two distinct presenters.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SingleListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleListPresenterFactory implements Factory<SingleListPresenter> {
  /**
   * Each provider is consulted anew on every get(); whether it hands back a shared or a fresh
   * object depends on its own binding, not on this factory.
   */
  private final Provider<SingleListContract.SingleListContractModel> modelProvider;

  private final Provider<SingleListContract.SingleListContractView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SingleListPresenterFactory(
      Provider<SingleListContract.SingleListContractModel> modelProvider,
      Provider<SingleListContract.SingleListContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only forwards its six providers, in the same order, to the constructor; nothing is fetched
   * until get() runs.
   */
  public static SingleListPresenterFactory create(
      Provider<SingleListContract.SingleListContractModel> modelProvider,
      Provider<SingleListContract.SingleListContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SingleListPresenterFactory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public SingleListPresenter get() {
    // Construction comes before the four field writes, so while the presenter's constructor runs
    // this factory has not yet assigned its error handler, application, image loader or app
    // manager. If a provider throws partway through, the later ones are never asked and no
    // presenter is returned.
    SingleListPresenter instance =
        new SingleListPresenter(modelProvider.get(), rootViewProvider.get());
    SingleListPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SingleListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SingleListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SingleListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
