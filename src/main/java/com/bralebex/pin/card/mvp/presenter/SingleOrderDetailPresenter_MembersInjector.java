/*
 * Holds static setters that write the error handler, application, image loader and app manager
 * into a SingleOrderDetailPresenter's fields. SingleOrderDetailPresenterFactory calls each one
 * once, right after construction.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleOrderDetailPresenter_MembersInjector implements MembersInjector<SingleOrderDetailPresenter> {
  // Members are set through the static inject methods by the factory.
  @Override
  public void injectMembers(SingleOrderDetailPresenter instance) {
  }

  /**
   * Assigns without any check, so a null argument simply becomes the field's value; the
   * errorHandler field needs package visibility for this line to compile.
   */
  public static void injectRxErrorHandler(SingleOrderDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SingleOrderDetailPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SingleOrderDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SingleOrderDetailPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
