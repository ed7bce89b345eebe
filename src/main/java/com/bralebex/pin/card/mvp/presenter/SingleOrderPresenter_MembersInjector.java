/*
 * Static setters that place the error handler, application, image loader and app manager directly
 * into a SingleOrderPresenter's fields. SingleOrderPresenterFactory invokes them in that order
 * after construction.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleOrderPresenter_MembersInjector implements MembersInjector<SingleOrderPresenter> {
  // Members are set through the static inject methods by the factory.
  @Override
  public void injectMembers(SingleOrderPresenter instance) {
  }

  /**
   * Writes the handler straight into the field with no null check; the presenter's errorHandler
   * must remain reachable from this package.
   */
  public static void injectRxErrorHandler(SingleOrderPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SingleOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SingleOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SingleOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
