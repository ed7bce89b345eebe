/*
 * Assigns an AccountLShDetailPresenter's four framework collaborators (error handler, application,
 * image loader and app manager) through static setters that write straight into the presenter's
 * fields. The instance-level injectMembers leaves those fields untouched.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountLShDetailPresenter_MembersInjector implements MembersInjector<AccountLShDetailPresenter> {
  // Members are set through the static inject methods by the factory.
  @Override
  public void injectMembers(AccountLShDetailPresenter instance) {
  }

  /**
   * Stores the argument as is, null included, since nothing checks it; the presenter's
   * errorHandler field must stay visible in this package for the write to compile.
   */
  public static void injectRxErrorHandler(AccountLShDetailPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AccountLShDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AccountLShDetailPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AccountLShDetailPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
