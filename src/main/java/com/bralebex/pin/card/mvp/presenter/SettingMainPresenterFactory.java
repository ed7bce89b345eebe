/*
 * Builds SettingMainPresenter objects from six providers. The model and view feed the constructor.
 * The error handler, application, image loader and app manager are then assigned through
 * SettingMainPresenterMembersInjector. The factory holds nothing but its providers. Every get or
 * newInstance call therefore fetches all six values anew and returns a new presenter rather than a
 * shared one.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SettingMainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Factory type gives get an Object return type, hence the suppressed raw and unchecked
 * warnings.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SettingMainPresenterFactory implements Factory {
  private final Provider<SettingMainContract.SettingMainContractModel> modelProvider;

  private final Provider<SettingMainContract.SettingMainContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingMainPresenterFactory(Provider<SettingMainContract.SettingMainContractModel> modelProvider,
      Provider<SettingMainContract.SettingMainContractView> viewProvider,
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

  // Equivalent to the constructor; no argument is checked here, so a null provider surfaces only
  // later inside newInstance.
  public static SettingMainPresenterFactory create(Provider<SettingMainContract.SettingMainContractModel> modelProvider,
      Provider<SettingMainContract.SettingMainContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingMainPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public SettingMainPresenter newInstance() {
    // Only the model and view reach the presenter's constructor; the remaining four are written
    // after it completes.
    SettingMainPresenter instance = new SettingMainPresenter(modelProvider.get(), viewProvider.get());
    SettingMainPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SettingMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
