/*
 * Builds SingleCardPresenter objects from six providers. The model and view go into the
 * constructor. The error handler, application, image loader and app manager are then set through
 * SingleCardPresenterMembersInjector. Providers are stored once by create or the constructor. Each
 * get or newInstance call asks every provider again and returns a presenter of its own, so two
 * calls never share an instance through this factory.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SingleCardContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing Factory without a type argument makes get return Object, so raw and unchecked
 * warnings are suppressed.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SingleCardPresenterFactory implements Factory {
  // Kept as a provider, so the model is resolved afresh on each newInstance call rather than once
  // here.
  private final Provider<SingleCardContract.SingleCardContractModel> modelProvider;

  private final Provider<SingleCardContract.SingleCardContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SingleCardPresenterFactory(Provider<SingleCardContract.SingleCardContractModel> modelProvider,
      Provider<SingleCardContract.SingleCardContractView> viewProvider,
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

  @Override
  public Object get() {
    return newInstance();
  }

  public static SingleCardPresenterFactory create(Provider<SingleCardContract.SingleCardContractModel> modelProvider,
      Provider<SingleCardContract.SingleCardContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SingleCardPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public SingleCardPresenter newInstance() {
    // The presenter is constructed before any injection, so its constructor sees only the model
    // and view.
    SingleCardPresenter instance = new SingleCardPresenter(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, application, image loader, then app manager, one provider
    // call each.
    SingleCardPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SingleCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SingleCardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SingleCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
