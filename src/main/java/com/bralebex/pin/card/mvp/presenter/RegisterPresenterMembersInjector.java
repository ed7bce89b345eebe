/*
 * Gives RegisterPresenterFactory static setters for four RegisterPresenter fields: error handler,
 * application, image loader and app manager. Each one assigns its field directly on the instance
 * it is given, so those fields must remain reachable from this package.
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
public final class RegisterPresenterMembersInjector implements MembersInjector<RegisterPresenter> {
  public RegisterPresenterMembersInjector() {
  }

  // Calling this leaves the four fields untouched; only the static setters change them.
  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Members are set by the factory through the static inject methods.
  }

  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(RegisterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(RegisterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(RegisterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
