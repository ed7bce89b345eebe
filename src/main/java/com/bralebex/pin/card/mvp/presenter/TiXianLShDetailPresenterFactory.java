/*
 * Builds a new TiXianLShDetailPresenter for each get() call. The constructor takes the model and
 * view from their providers; afterwards the error handler, application, image loader and app
 * manager providers are read in that order and stored via
 * TiXianLShDetailPresenter_MembersInjector. The factory itself keeps only the six providers and no
 * created instances.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.TiXianLShDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TiXianLShDetailPresenterFactory implements Factory<TiXianLShDetailPresenter> {
  /**
   * Asked for a model each time get() runs; whether consecutive presenters share one model is
   * decided by this provider's binding.
   */
  private final Provider<TiXianLShDetailContract.TiXianLShDetailContractModel> modelProvider;

  private final Provider<TiXianLShDetailContract.TiXianLShDetailContractView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Just records the providers; no dependency is requested until get() is called.
   */
  public TiXianLShDetailPresenterFactory(Provider<TiXianLShDetailContract.TiXianLShDetailContractModel> modelProvider,
      Provider<TiXianLShDetailContract.TiXianLShDetailContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static TiXianLShDetailPresenterFactory create(
      Provider<TiXianLShDetailContract.TiXianLShDetailContractModel> modelProvider,
      Provider<TiXianLShDetailContract.TiXianLShDetailContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TiXianLShDetailPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public TiXianLShDetailPresenter get() {
    // Field dependencies are assigned only after the constructor returns, so the constructor
    // cannot count on errorHandler, application, imageLoader or appManager being set by this
    // factory. If the image loader provider throws, for example, the app manager provider is never
    // read and the call fails without a presenter.
    TiXianLShDetailPresenter instance = new TiXianLShDetailPresenter(modelProvider.get(), rootViewProvider.get());
    TiXianLShDetailPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TiXianLShDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TiXianLShDetailPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TiXianLShDetailPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
