/*
 * Collects the static setters that SingleCardPresenterFactory applies to a new SingleCardPresenter
 * for the error handler, application, image loader and app manager. Each writes one field directly
 * on the given instance, so those fields must stay visible to this package.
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
public final class SingleCardPresenterMembersInjector implements MembersInjector<SingleCardPresenter> {
  public SingleCardPresenterMembersInjector() {
  }

  // A presenter passed here keeps its four fields as they were; only the static setters assign
  // them.
  @Override
  public void injectMembers(SingleCardPresenter instance) {
    // Members are set by the factory through the static inject methods.
  }

  public static void injectApplication(SingleCardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SingleCardPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SingleCardPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(SingleCardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
