/*
 * Supplies the field writes that MoneyTiXianPresenterFactory applies to a freshly constructed
 * MoneyTiXianPresenter: error handler, application, image loader and app manager. Each static
 * setter assigns one field directly, so those presenter fields must remain accessible from this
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
public final class MoneyTiXianPresenterMembersInjector implements MembersInjector<MoneyTiXianPresenter> {
  public MoneyTiXianPresenterMembersInjector() {
  }

  @Override
  public void injectMembers(MoneyTiXianPresenter instance) {
    // Members are set by the factory through the static inject methods.
  }

  public static void injectApplication(MoneyTiXianPresenter instance, Application application) {
    instance.application = application;
  }

  // Like the other setters, this assigns without a null check, so passing null clears the field.
  public static void injectImageLoader(MoneyTiXianPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MoneyTiXianPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(MoneyTiXianPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
