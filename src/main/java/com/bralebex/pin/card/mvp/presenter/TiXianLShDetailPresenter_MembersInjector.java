/*
 * Assigns a TiXianLShDetailPresenter's error handler, application, image loader and app manager
 * through static methods that write straight into its fields. The instance method injectMembers
 * sets none of them.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TiXianLShDetailPresenter_MembersInjector implements MembersInjector<TiXianLShDetailPresenter> {
  // Members are set through the static inject methods by the factory.
  @Override
  public void injectMembers(TiXianLShDetailPresenter instance) {
  }

  /**
   * No validation happens here, so a null handler is stored unchanged; the target field must stay
   * visible within this package.
   */
  public static void injectRxErrorHandler(TiXianLShDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(TiXianLShDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TiXianLShDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TiXianLShDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
