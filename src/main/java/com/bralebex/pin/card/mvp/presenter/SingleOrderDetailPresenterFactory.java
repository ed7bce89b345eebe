/*
 * Creates a fresh SingleOrderDetailPresenter on each get() call. The model and view providers feed
 * the constructor, and the error handler, application, image loader and app manager providers are
 * then read in that order and pushed into fields via SingleOrderDetailPresenter_MembersInjector.
 * The factory keeps no presenter between calls; it only holds the six providers it was given.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SingleOrderDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleOrderDetailPresenterFactory implements Factory<SingleOrderDetailPresenter> {
  /**
   * Read once per get() call and never cached here, so any sharing of the model depends on how
   * this provider is bound.
   */
  private final Provider<SingleOrderDetailContract.SingleOrderDetailContractModel> modelProvider;

  private final Provider<SingleOrderDetailContract.SingleOrderDetailContractView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; nothing is fetched at this point, so a dependency that is not yet
   * available causes no failure until get() runs.
   */
  public SingleOrderDetailPresenterFactory(Provider<SingleOrderDetailContract.SingleOrderDetailContractModel> modelProvider,
      Provider<SingleOrderDetailContract.SingleOrderDetailContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SingleOrderDetailPresenterFactory create(
      Provider<SingleOrderDetailContract.SingleOrderDetailContractModel> modelProvider,
      Provider<SingleOrderDetailContract.SingleOrderDetailContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SingleOrderDetailPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SingleOrderDetailPresenter get() {
    // The constructor receives model and view before any field is set, so it must not rely on
    // errorHandler, application, imageLoader or appManager being assigned by this factory yet. An
    // exception from any later provider aborts the call with no presenter returned.
    SingleOrderDetailPresenter instance = new SingleOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    SingleOrderDetailPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SingleOrderDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SingleOrderDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SingleOrderDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
