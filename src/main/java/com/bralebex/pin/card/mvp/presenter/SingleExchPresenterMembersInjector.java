/*
 * Holds the static setters that SingleExchPresenterFactory uses to fill a fresh
 * SingleExchPresenter's error handler, application, image loader and app manager. Each setter
 * writes its field straight onto the instance, so those fields must remain accessible from this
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
public final class SingleExchPresenterMembersInjector implements MembersInjector<SingleExchPresenter> {
  public SingleExchPresenterMembersInjector() {
  }

  // Calling this leaves all four fields of the given presenter exactly as they were.
  @Override
  public void injectMembers(SingleExchPresenter instance) {
    // Members are set by the factory through the static inject methods.
  }

  public static void injectApplication(SingleExchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SingleExchPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SingleExchPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(SingleExchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
