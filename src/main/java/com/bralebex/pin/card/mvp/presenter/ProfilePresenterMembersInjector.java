/*
 * Writes the error handler, application, image loader and app manager directly into a
 * ProfilePresenter's fields. ProfilePresenterFactory calls these static setters right after
 * construction. Since the assignments reach into the presenter from outside, those fields must
 * stay visible to this package.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProfilePresenterMembersInjector implements MembersInjector<ProfilePresenter> {
  public ProfilePresenterMembersInjector() {
  }

  // A presenter passed here keeps whatever values its four fields already had.
  @Override
  public void injectMembers(ProfilePresenter instance) {
    // Members are set by the factory through the static inject methods.
  }

  public static void injectApplication(ProfilePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ProfilePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ProfilePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(ProfilePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
