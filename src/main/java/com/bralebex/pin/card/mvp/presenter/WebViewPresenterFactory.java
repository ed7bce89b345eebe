/*
 * Produces a new WebViewPresenter on every get(). The model and view providers supply the
 * constructor arguments; the error handler, application, image loader and app manager are then
 * fetched in that order and assigned through WebViewPresenter_MembersInjector. Only the providers
 * are held here, never a built presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.WebViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenterFactory implements Factory<WebViewPresenter> {
  /**
   * Read on each get() call; whether the same model object comes back each time depends on this
   * provider.
   */
  private final Provider<WebViewContract.WebViewContractModel> modelProvider;

  private final Provider<WebViewContract.WebViewContractView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WebViewPresenterFactory(Provider<WebViewContract.WebViewContractModel> modelProvider,
      Provider<WebViewContract.WebViewContractView> rootViewProvider,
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
   * Static factory method that simply forwards the six providers to the constructor.
   */
  public static WebViewPresenterFactory create(Provider<WebViewContract.WebViewContractModel> modelProvider,
      Provider<WebViewContract.WebViewContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WebViewPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public WebViewPresenter get() {
    // Construction precedes the four field assignments, so the presenter's constructor sees its
    // injected fields not yet set by this factory. A throwing provider halts the remaining writes
    // and no instance is returned.
    WebViewPresenter instance = new WebViewPresenter(modelProvider.get(), rootViewProvider.get());
    WebViewPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WebViewPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WebViewPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WebViewPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
