/*
 * Builds ResetPwdPresenter objects from six providers. The model and view are constructor
 * arguments. The error handler, application, image loader and app manager are set afterwards
 * through ResetPwdPresenterMembersInjector. After create or the constructor stores the providers,
 * every get or newInstance call pulls a value from each provider and returns a presenter that no
 * earlier call has handed out.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.ResetPwdContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory appears here without a type argument, so get returns Object, and these suppressions
 * cover the resulting raw and unchecked warnings.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ResetPwdPresenterFactory implements Factory {
  private final Provider<ResetPwdContract.ResetPwdContractModel> modelProvider;

  private final Provider<ResetPwdContract.ResetPwdContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ResetPwdPresenterFactory(Provider<ResetPwdContract.ResetPwdContractModel> modelProvider,
      Provider<ResetPwdContract.ResetPwdContractView> viewProvider,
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

  // Returns the new presenter as Object; newInstance gives the same presenter with its
  // ResetPwdPresenter type.
  @Override
  public Object get() {
    return newInstance();
  }

  public static ResetPwdPresenterFactory create(Provider<ResetPwdContract.ResetPwdContractModel> modelProvider,
      Provider<ResetPwdContract.ResetPwdContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ResetPwdPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public ResetPwdPresenter newInstance() {
    // The four injected fields are not yet assigned by this factory while the presenter's
    // constructor runs, so that constructor must not depend on them.
    ResetPwdPresenter instance = new ResetPwdPresenter(modelProvider.get(), viewProvider.get());
    ResetPwdPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ResetPwdPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ResetPwdPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResetPwdPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
