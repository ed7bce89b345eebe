/*
 * Creates TiXianLiuShuuiPresenter instances on request. Each get() passes the model and view to
 * the constructor, then reads the error handler, application, image loader and app manager
 * providers in turn and writes them into the new presenter through
 * TiXianLiuShuuiPresenter_MembersInjector. Since a new object is made each time, presenters from
 * separate calls never share identity.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.TiXianLiuShuuiContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TiXianLiuShuuiPresenterFactory implements Factory<TiXianLiuShuuiPresenter> {
  /**
   * Queried once per get(); any reuse of a model across presenters comes from the provider's
   * binding, not from this factory.
   */
  private final Provider<TiXianLiuShuuiContract.TiXianLiuShuuiContractModel> modelProvider;

  private final Provider<TiXianLiuShuuiContract.TiXianLiuShuuiContractView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TiXianLiuShuuiPresenterFactory(Provider<TiXianLiuShuuiContract.TiXianLiuShuuiContractModel> modelProvider,
      Provider<TiXianLiuShuuiContract.TiXianLiuShuuiContractView> rootViewProvider,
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
   * Does no more than pass its six providers, order preserved, to the constructor.
   */
  public static TiXianLiuShuuiPresenterFactory create(
      Provider<TiXianLiuShuuiContract.TiXianLiuShuuiContractModel> modelProvider,
      Provider<TiXianLiuShuuiContract.TiXianLiuShuuiContractView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TiXianLiuShuuiPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public TiXianLiuShuuiPresenter get() {
    // The model and view are available inside the constructor, but errorHandler, application,
    // imageLoader and appManager are assigned by this factory only afterwards. If a provider
    // throws, the rest of the sequence is skipped and no presenter is returned.
    TiXianLiuShuuiPresenter instance = new TiXianLiuShuuiPresenter(modelProvider.get(), rootViewProvider.get());
    TiXianLiuShuuiPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TiXianLiuShuuiPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TiXianLiuShuuiPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TiXianLiuShuuiPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
