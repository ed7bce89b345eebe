/*
 * Holds static setters that write the error handler, application, image loader and app manager
 * straight into a LoginPresenter's fields. LoginPresenterFactory calls them right after
 * constructing the presenter. Because the fields are assigned directly from outside the class,
 * they must stay visible to this package.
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
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  public LoginPresenterMembersInjector() {
  }

  // On a presenter made outside the factory, calling this leaves the four fields exactly as they
  // were.
  @Override
  public void injectMembers(LoginPresenter instance) {
    // Members are set by the factory through the static inject methods.
  }

  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
