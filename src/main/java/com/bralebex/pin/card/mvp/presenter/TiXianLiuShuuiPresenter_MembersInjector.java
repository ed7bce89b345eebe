/*
 * Writes a TiXianLiuShuuiPresenter's error handler, application, image loader and app manager
 * directly into its fields through static methods. TiXianLiuShuuiPresenterFactory calls them right
 * after construction.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TiXianLiuShuuiPresenter_MembersInjector implements MembersInjector<TiXianLiuShuuiPresenter> {
  // Members are set through the static inject methods by the factory.
  @Override
  public void injectMembers(TiXianLiuShuuiPresenter instance) {
  }

  /**
   * Stores whatever it receives, null included, since nothing checks the argument; the presenter
   * field must keep package visibility.
   */
  public static void injectRxErrorHandler(TiXianLiuShuuiPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(TiXianLiuShuuiPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TiXianLiuShuuiPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(TiXianLiuShuuiPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
