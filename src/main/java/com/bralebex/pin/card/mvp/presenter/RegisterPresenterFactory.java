/*
 * Builds RegisterPresenter objects from six providers. The model and view are passed to the
 * constructor. The error handler, application, image loader and app manager are assigned
 * afterwards through RegisterPresenterMembersInjector. The factory keeps only its providers, so
 * every get or newInstance call queries all six again and yields a new presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.RegisterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implementing the raw Factory type makes get return Object, which is why raw and unchecked
 * warnings are silenced.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegisterPresenterFactory implements Factory {
  // Stored as providers rather than values, so nothing is resolved until newInstance runs, and a
  // failing provider throws only then.
  private final Provider<RegisterContract.RegisterContractModel> modelProvider;

  private final Provider<RegisterContract.RegisterContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RegisterPresenterFactory(Provider<RegisterContract.RegisterContractModel> modelProvider,
      Provider<RegisterContract.RegisterContractView> viewProvider,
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

  public static RegisterPresenterFactory create(Provider<RegisterContract.RegisterContractModel> modelProvider,
      Provider<RegisterContract.RegisterContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisterPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public RegisterPresenter newInstance() {
    // Construction comes first so the presenter exists before any field can be written onto it.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), viewProvider.get());
    // Fields are filled in this order: error handler, application, image loader, app manager; each
    // provider is asked once per presenter.
    RegisterPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    RegisterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
