/*
 * Static methods assign the error handler, application, image loader and app manager straight into
 * a WebViewPresenter's fields. WebViewPresenterFactory uses all four after constructing the
 * presenter.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenter_MembersInjector implements MembersInjector<WebViewPresenter> {
  // Members are set through the static inject methods by the factory.
  @Override
  public void injectMembers(WebViewPresenter instance) {
  }

  /**
   * A direct assignment with no checks, so null is kept as is; the errorHandler field must be
   * visible to this package.
   */
  public static void injectRxErrorHandler(WebViewPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(WebViewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WebViewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WebViewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
