/*
 * Produces BatchOrderPresenter objects for injection. The six providers passed to the constructor
 * or to create are stored unchanged. On each get, createPresenter builds the presenter from a
 * model and a view, then fills four framework fields through BatchOrderPresenterMembersInjector,
 * one provider call each. No presenter is retained, so two get calls give two separate objects.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.BatchOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BatchOrderPresenterFactory implements Factory {
  private final Provider<BatchOrderContract.BatchOrderContractModel> modelProvider;

  private final Provider<BatchOrderContract.BatchOrderContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BatchOrderPresenterFactory(
      Provider<BatchOrderContract.BatchOrderContractModel> modelProvider,
      Provider<BatchOrderContract.BatchOrderContractView> viewProvider,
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
   * Delegates to the constructor. The distinct provider types mean a swapped argument does not
   * compile.
   */
  public static BatchOrderPresenterFactory create(
      Provider<BatchOrderContract.BatchOrderContractModel> modelProvider,
      Provider<BatchOrderContract.BatchOrderContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BatchOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public BatchOrderPresenter createPresenter() {
    // The model and view are the only constructor inputs. Error handler, Application, image loader
    // and app manager are set only after the constructor finishes, so they are not yet assigned by
    // this factory while it runs.
    BatchOrderPresenter presenter = new BatchOrderPresenter(modelProvider.get(), viewProvider.get());
    // Each provider is read once per presenter, and the values go straight into fields without any
    // null check.
    BatchOrderPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    BatchOrderPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    BatchOrderPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    BatchOrderPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
