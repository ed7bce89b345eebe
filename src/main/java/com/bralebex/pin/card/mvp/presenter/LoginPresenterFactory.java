/*
 * Builds LoginPresenter objects from six providers. The model and view go into the presenter's
 * constructor. The error handler, application, image loader and app manager are then written onto
 * the new object through the static setters of LoginPresenterMembersInjector. The factory is made
 * once, through create or the constructor, and each get or newInstance call builds a separate
 * presenter and asks every provider for a value again.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.LoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because Factory is implemented without a type argument, get returns Object, so raw and unchecked
 * warnings are silenced for the class.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginPresenterFactory implements Factory {
  // Providers are stored unresolved, so no value is fetched until a presenter is requested.
  private final Provider<LoginContract.LoginContractModel> modelProvider;

  private final Provider<LoginContract.LoginContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterFactory(Provider<LoginContract.LoginContractModel> modelProvider,
      Provider<LoginContract.LoginContractView> viewProvider,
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

  public static LoginPresenterFactory create(Provider<LoginContract.LoginContractModel> modelProvider,
      Provider<LoginContract.LoginContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public LoginPresenter newInstance() {
    // The four remaining fields are assigned only after this constructor returns, so the presenter
    // cannot rely on them while it is being built.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    LoginPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
