/*
 * Creates EditNickNamePresenter objects for the injection graph. Six providers are stored at
 * construction, through the public constructor or create. They are read only in createPresenter,
 * which get calls. That method hands the model and view to the presenter's constructor. It then
 * sets the error handler, Application, image loader and app manager using
 * EditNickNamePresenterMembersInjector. A new presenter comes back from each call, since none is
 * kept here.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.EditNickNameContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditNickNamePresenterFactory implements Factory {
  private final Provider<EditNickNameContract.EditNickNameContractModel> modelProvider;

  private final Provider<EditNickNameContract.EditNickNameContractView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditNickNamePresenterFactory(
      Provider<EditNickNameContract.EditNickNameContractModel> modelProvider,
      Provider<EditNickNameContract.EditNickNameContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Passes its six arguments straight to the constructor. Because their types differ, providers
   * given in the wrong order are caught at compile time.
   */
  public static EditNickNamePresenterFactory create(
      Provider<EditNickNameContract.EditNickNameContractModel> modelProvider,
      Provider<EditNickNameContract.EditNickNameContractView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditNickNamePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public EditNickNamePresenter createPresenter() {
    // Construction happens before the four field assignments. Anything the presenter's constructor
    // does cannot see values this factory writes next.
    EditNickNamePresenter presenter = new EditNickNamePresenter(modelProvider.get(), viewProvider.get());
    // Each of the four providers is called exactly once for this presenter. Its value is stored
    // without a null check.
    EditNickNamePresenterMembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    EditNickNamePresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
    EditNickNamePresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
    EditNickNamePresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
    return presenter;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
