/*
 * Holds the static setters ResetPwdPresenterFactory uses after constructing a ResetPwdPresenter,
 * one each for the error handler, application, image loader and app manager. Each setter writes
 * its field directly, so those presenter fields must stay visible to this package.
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
public final class ResetPwdPresenterMembersInjector implements MembersInjector<ResetPwdPresenter> {
  public ResetPwdPresenterMembersInjector() {
  }

  @Override
  public void injectMembers(ResetPwdPresenter instance) {
    // Members are set by the factory through the static inject methods.
  }

  public static void injectApplication(ResetPwdPresenter instance, Application application) {
    instance.application = application;
  }

  // No null check is made, so a null image loader simply replaces the field's value.
  public static void injectImageLoader(ResetPwdPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ResetPwdPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(ResetPwdPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
