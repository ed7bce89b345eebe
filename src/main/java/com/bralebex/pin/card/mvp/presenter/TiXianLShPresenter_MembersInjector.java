/*
 * Static setters put the error handler, application, image loader and app manager into a
 * TiXianLShPresenter's fields. TiXianLShPresenterFactory calls all four after building the
 * presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TiXianLShPresenter_MembersInjector implements MembersInjector<TiXianLShPresenter> {
  // Members are set through the static inject methods by the factory.
  @Override
  public void injectMembers(TiXianLShPresenter instance) {
  }

  /**
   * Assigns directly with no checks, storing null unchanged; relies on the errorHandler field
   * being accessible from this package.
   */
  public static void injectRxErrorHandler(TiXianLShPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(TiXianLShPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TiXianLShPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TiXianLShPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
