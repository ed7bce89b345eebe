/*
 * Static setters write the error handler, application, image loader and app manager into a
 * WelcomePresenter's fields. WelcomePresenterFactory calls all four once construction is done.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  // Members are set through the static inject methods by the factory.
  @Override
  public void injectMembers(WelcomePresenter instance) {
  }

  /**
   * No checks are made, so a null argument is stored directly; the errorHandler field must remain
   * package-visible.
   */
  public static void injectRxErrorHandler(WelcomePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(WelcomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WelcomePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WelcomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
