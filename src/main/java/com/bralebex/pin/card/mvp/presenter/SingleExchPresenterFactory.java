/*
 * Builds SingleExchPresenter objects from six providers. The model and view are passed to the
 * constructor. The error handler, application, image loader and app manager are then written onto
 * the instance through SingleExchPresenterMembersInjector. The factory keeps only the providers,
 * so each get or newInstance call requests a value from all six again and returns a presenter not
 * shared with any earlier call.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SingleExchContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because Factory is used raw, get must return Object, and these suppressions silence the raw and
 * unchecked warnings.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SingleExchPresenterFactory implements Factory {
  private final Provider<SingleExchContract.SingleExchContractModel> modelProvider;

  private final Provider<SingleExchContract.SingleExchContractView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SingleExchPresenterFactory(Provider<SingleExchContract.SingleExchContractModel> modelProvider,
      Provider<SingleExchContract.SingleExchContractView> viewProvider,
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

  // Callers get Object and must cast it; newInstance returns the same presenter already typed as
  // SingleExchPresenter.
  @Override
  public Object get() {
    return newInstance();
  }

  public static SingleExchPresenterFactory create(Provider<SingleExchContract.SingleExchContractModel> modelProvider,
      Provider<SingleExchContract.SingleExchContractView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SingleExchPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public SingleExchPresenter newInstance() {
    // Model and view are the only dependencies available inside the presenter's constructor; the
    // other four are assigned afterwards.
    SingleExchPresenter instance = new SingleExchPresenter(modelProvider.get(), viewProvider.get());
    SingleExchPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SingleExchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SingleExchPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SingleExchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
