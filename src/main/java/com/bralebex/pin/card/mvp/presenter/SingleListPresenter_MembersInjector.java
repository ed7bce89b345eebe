/*
 * Supplies static setters that assign the error handler, application, image loader and app manager
 * directly into a SingleListPresenter's fields. SingleListPresenterFactory calls all four right
 * after construction.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleListPresenter_MembersInjector implements MembersInjector<SingleListPresenter> {
  // Members are set through the static inject methods by the factory.
  @Override
  public void injectMembers(SingleListPresenter instance) {
  }

  /**
   * A plain field write with no checks, so a null argument is stored unchanged; the target field
   * must remain package-visible for this to compile.
   */
  public static void injectRxErrorHandler(SingleListPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SingleListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SingleListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SingleListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
