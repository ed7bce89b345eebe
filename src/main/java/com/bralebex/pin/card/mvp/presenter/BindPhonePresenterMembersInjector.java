/*
 * Fills four framework fields of a BindPhonePresenter through static methods, which
 * BindPhonePresenterFactory calls once the presenter is constructed. No method checks for null: a
 * null value is stored as is, and a null instance causes NullPointerException.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenterMembersInjector implements MembersInjector<BindPhonePresenter> {
  // Members are injected through the static methods below.
  @Override
  public void injectMembers(BindPhonePresenter instance) {
    // Unconditionally throws UnsupportedOperationException, so this class cannot fill a presenter
    // through the MembersInjector interface.
    throw new UnsupportedOperationException();
  }

  public static void injectApplication(BindPhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BindPhonePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BindPhonePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(BindPhonePresenter instance, RxErrorHandler errorHandler) {
    // Depends on the presenter's field being accessible from this package.
    instance.errorHandler = errorHandler;
  }
}
