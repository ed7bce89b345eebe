/*
 * Builds MoneyTiXianPresenter objects from six providers. The model and view are handed to the
 * presenter's constructor. The error handler, application, image loader and app manager follow as
 * field writes through MoneyTiXianPresenterMembersInjector. Once built, the factory holds only its
 * providers, and every get or newInstance call pulls fresh values from all six and returns a new
 * presenter; nothing is cached between calls.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.MoneyTiXianContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Factory type gives get an Object return, and these suppressions cover the raw-type and
 * unchecked warnings that come with it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MoneyTiXianPresenterFactory implements Factory {
  private final Provider<MoneyTiXianContract.MoneyTiXianContractModel> modelProvider;

  private final Provider<MoneyTiXianContract.MoneyTiXianContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoneyTiXianPresenterFactory(Provider<MoneyTiXianContract.MoneyTiXianContractModel> modelProvider,
      Provider<MoneyTiXianContract.MoneyTiXianContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // Callers receive Object here and must cast; newInstance returns the same result already typed
  // as MoneyTiXianPresenter.
  @Override
  public Object get() {
    return newInstance();
  }

  public static MoneyTiXianPresenterFactory create(
      Provider<MoneyTiXianContract.MoneyTiXianContractModel> modelProvider,
      Provider<MoneyTiXianContract.MoneyTiXianContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoneyTiXianPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public MoneyTiXianPresenter newInstance() {
    // Model and view are the only values available inside the presenter's constructor, because the
    // other four are injected after it finishes.
    MoneyTiXianPresenter instance = new MoneyTiXianPresenter(modelProvider.get(), viewProvider.get());
    MoneyTiXianPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MoneyTiXianPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MoneyTiXianPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MoneyTiXianPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
