/*
 * Builds BatchListPresenter objects on request. The constructor or the static create method stores
 * six providers. Each get call runs createPresenter, which takes a model and a view from their
 * providers to construct the presenter, then takes four framework values and writes them into the
 * presenter's fields through BatchListPresenterMembersInjector. Nothing is cached here, so every
 * get call constructs a new presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.BatchListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BatchListPresenterFactory implements Factory {
  private final Provider<BatchListContract.BatchListContractModel> modelProvider;

  private final Provider<BatchListContract.BatchListContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BatchListPresenterFactory(
      Provider<BatchListContract.BatchListContractModel> modelProvider,
      Provider<BatchListContract.BatchListContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only forwards to the constructor. Every provider has a different type argument, so passing
   * them in the wrong order fails to compile rather than mixing dependencies.
   */
  public static BatchListPresenterFactory create(
      Provider<BatchListContract.BatchListContractModel> modelProvider,
      Provider<BatchListContract.BatchListContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BatchListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public BatchListPresenter createPresenter() {
    // Only the model and view arrive through the constructor. The other four fields are written
    // after it returns, so code running inside the presenter's constructor cannot count on this
    // factory having set them yet.
    BatchListPresenter presenter = new BatchListPresenter(modelProvider.get(), viewProvider.get());
    // Each provider's get is called exactly once per presenter built.
    BatchListPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    BatchListPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    BatchListPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    BatchListPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
