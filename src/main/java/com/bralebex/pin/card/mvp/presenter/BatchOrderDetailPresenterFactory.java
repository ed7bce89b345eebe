/*
 * Constructs BatchOrderDetailPresenter objects for the dependency graph. Six providers are
 * captured at construction, either directly or through create, and kept for the factory's
 * lifetime. Each get call delegates to createPresenter. That method passes the model and view into
 * the presenter's constructor, then pulls an error handler, the Application, an image loader and
 * an app manager and assigns them with BatchOrderDetailPresenterMembersInjector. A fresh presenter
 * results from every call, because this class keeps no instance of its own.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.BatchOrderDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BatchOrderDetailPresenterFactory implements Factory {
  private final Provider<BatchOrderDetailContract.BatchOrderDetailContractModel> modelProvider;

  private final Provider<BatchOrderDetailContract.BatchOrderDetailContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BatchOrderDetailPresenterFactory(
      Provider<BatchOrderDetailContract.BatchOrderDetailContractModel> modelProvider,
      Provider<BatchOrderDetailContract.BatchOrderDetailContractView> viewProvider,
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
   * Static shortcut for the constructor with the same six arguments in the same order. Because
   * each provider's type argument differs, a misordered call is rejected at compile time.
   */
  public static BatchOrderDetailPresenterFactory create(
      Provider<BatchOrderDetailContract.BatchOrderDetailContractModel> modelProvider,
      Provider<BatchOrderDetailContract.BatchOrderDetailContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BatchOrderDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public BatchOrderDetailPresenter createPresenter() {
    // The presenter exists before its four framework fields are assigned. Logic in its constructor
    // therefore cannot depend on values this factory writes in the following steps.
    BatchOrderDetailPresenter presenter = new BatchOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    // The four providers are each queried once for this presenter, in the order error handler,
    // Application, image loader, app manager.
    BatchOrderDetailPresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    BatchOrderDetailPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    BatchOrderDetailPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    BatchOrderDetailPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
