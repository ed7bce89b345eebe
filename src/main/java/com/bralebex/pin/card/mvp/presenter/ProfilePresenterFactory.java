/*
 * Builds ProfilePresenter objects from six providers. The model and view go to the constructor.
 * The error handler, application, image loader and app manager are then set through
 * ProfilePresenterMembersInjector. Create or the constructor stores the providers once. Every
 * later get or newInstance call fetches a value from each provider and returns a presenter of its
 * own.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.ProfileContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory is used without a type argument, so get returns Object and the raw and unchecked
 * warnings are suppressed.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProfilePresenterFactory implements Factory {
  private final Provider<ProfileContract.ProfileContractModel> modelProvider;

  private final Provider<ProfileContract.ProfileContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfilePresenterFactory(Provider<ProfileContract.ProfileContractModel> modelProvider,
      Provider<ProfileContract.ProfileContractView> viewProvider,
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

  // Does the same as the constructor and checks nothing, so a null provider only fails when
  // newInstance calls get on it.
  public static ProfilePresenterFactory create(Provider<ProfileContract.ProfileContractModel> modelProvider,
      Provider<ProfileContract.ProfileContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfilePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public ProfilePresenter newInstance() {
    // The presenter's constructor sees only the model and view; the four fields below are still
    // unassigned by this factory while it runs.
    ProfilePresenter instance = new ProfilePresenter(modelProvider.get(), viewProvider.get());
    ProfilePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ProfilePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProfilePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProfilePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
