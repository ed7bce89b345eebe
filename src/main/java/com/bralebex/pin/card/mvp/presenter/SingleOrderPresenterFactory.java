/*
 * Produces SingleOrderPresenter instances. Each get() constructs one from the model and view
 * providers, then fetches the error handler, application, image loader and app manager in that
 * fixed order and assigns them through SingleOrderPresenter_MembersInjector. Because a new object
 * is built every time, calling get() three times yields three separate presenters.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SingleOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleOrderPresenterFactory implements Factory<SingleOrderPresenter> {
  /**
   * Kept for the factory's lifetime and asked for a model on every get(); this class adds no
   * caching of its own.
   */
  private final Provider<SingleOrderContract.SingleOrderContractModel> modelProvider;

  private final Provider<SingleOrderContract.SingleOrderContractView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SingleOrderPresenterFactory(Provider<SingleOrderContract.SingleOrderContractModel> modelProvider,
      Provider<SingleOrderContract.SingleOrderContractView> rootViewProvider,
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
   * A static shortcut that passes the six providers unchanged to the constructor.
   */
  public static SingleOrderPresenterFactory create(
      Provider<SingleOrderContract.SingleOrderContractModel> modelProvider,
      Provider<SingleOrderContract.SingleOrderContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SingleOrderPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public SingleOrderPresenter get() {
    // The model and view are fixed at construction, while the remaining four arrive afterwards as
    // field writes. Code in the presenter's constructor therefore runs before those fields are set
    // here, and a throwing provider stops the sequence before the instance is returned.
    SingleOrderPresenter instance = new SingleOrderPresenter(modelProvider.get(), rootViewProvider.get());
    SingleOrderPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SingleOrderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SingleOrderPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SingleOrderPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
