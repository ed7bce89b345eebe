/*
 * Provides static setters that SettingMainPresenterFactory calls on a newly built
 * SettingMainPresenter to fill its error handler, application, image loader and app manager. The
 * assignments are direct field writes, so the presenter's fields must remain accessible from this
 * package.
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
public final class SettingMainPresenterMembersInjector implements MembersInjector<SettingMainPresenter> {
  public SettingMainPresenterMembersInjector() {
  }

  // A presenter handed to this method leaves it with its four fields unchanged.
  @Override
  public void injectMembers(SettingMainPresenter instance) {
    // Members are set by the factory through the static inject methods.
  }

  public static void injectApplication(SettingMainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SettingMainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingMainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(SettingMainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
