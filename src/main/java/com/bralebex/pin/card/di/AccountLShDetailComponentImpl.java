/*
 * Builds the object graph for AccountLShDetailActivity by hand. The builder collects an
 * AppComponent and the screen's view, and initialize wraps the AppComponent's shared services in
 * providers that feed first a model factory and then a presenter factory. The model and presenter
 * are each wrapped in DoubleCheck, so one component instance creates each of them at most once and
 * gives the same presenter to every inject call. Callers must finish the builder before calling
 * inject, and build refuses to run until both inputs are set.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLShDetailContract;
import com.bralebex.pin.card.mvp.model.AccountLShDetailModel;
import com.bralebex.pin.card.mvp.model.AccountLShDetailModel_Factory;
import com.bralebex.pin.card.mvp.presenter.AccountLShDetailPresenter;
import com.bralebex.pin.card.mvp.presenter.AccountLShDetailPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.AccountLShDetailActivity;
import com.welravia.baselibrary.base.ActivityPresenterInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountLShDetailComponentImpl implements AccountLShDetailComponent {
  /**
   * Memoized presenter source, assigned last in initialize because its factory takes every other
   * provider as input.
   */
  private Provider<AccountLShDetailPresenter> accountLShDetailPresenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Wraps the view passed to the builder, so each get() returns that same view object rather than
   * a new one.
   */
  private Provider<AccountLShDetailContract.AccountLShDetailContractView> accountLShDetailModule;

  /**
   * DoubleCheck-wrapped: the first get() builds the model from the repository manager, Gson and
   * Application providers, and later calls reuse that model.
   */
  private Provider<AccountLShDetailModel> accountLShDetailModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Only reachable through Builder.build, which has already rejected a missing AppComponent or
   * view, so initialize reads both builder fields without checking them again.
   */
  private AccountLShDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static AccountLShDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. The three AppComponent-backed providers must exist
   * before the model factory captures them, and the model, view, error-handler, image-loader and
   * app-manager providers must exist before the presenter factory does. Moving an assignment below
   * its first use would hand null to a factory. Nothing is read from the AppComponent here; each
   * service is fetched only when a provider's get() runs.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.accountLShDetailModelProvider =
        DoubleCheck.provider(
            AccountLShDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.accountLShDetailModule = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.accountLShDetailPresenterProvider =
        DoubleCheck.provider(
            AccountLShDetailPresenterFactory.create(
                (Provider) accountLShDetailModelProvider,
                accountLShDetailModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first get() on the presenter provider creates the presenter, and with it the model, at
   * injection time. Injecting a second activity through the same component passes it the same
   * presenter.
   */
  private AccountLShDetailActivity injectAccountLShDetailActivity(
      AccountLShDetailActivity instance) {
    ActivityPresenterInjector.injectPresenter(
        instance, accountLShDetailPresenterProvider.get());
    return instance;
  }

  @Override
   public void inject(AccountLShDetailActivity accountLShDetailActivity) {
    injectAccountLShDetailActivity(accountLShDetailActivity);
  }

  /**
   * Holds the two required inputs until build. The setters may be called in any order, and a
   * repeated call replaces the earlier value.
   */
  private static final class Builder implements AccountLShDetailComponent.Builder {
    private AccountLShDetailContract.AccountLShDetailContractView module;

    private AppComponent appComponent;

    @Override
    public AccountLShDetailComponent.Builder setView(AccountLShDetailContract.AccountLShDetailContractView view) {
      return withView(view);
    }

    @Override
    public AccountLShDetailComponent.Builder setAppComponent(AppComponent appComponent) {
      return withAppComponent(appComponent);
    }

    @Override
    public AccountLShDetailComponent build() {
      // The AppComponent is checked before the view, so when both are missing the exception names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            AccountLShDetailContract.AccountLShDetailContractView.class.getCanonicalName() + " must be set");
      }
      return new AccountLShDetailComponentImpl(this);
    }

    /**
     * A null view fails at once with a NullPointerException instead of surfacing later in build.
     */
    public Builder withView(AccountLShDetailContract.AccountLShDetailContractView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider. Each get() asks the AppComponent again
   * instead of caching the result, and a null result raises a NullPointerException with the
   * message below. The five provider classes that follow use the same pattern for their own
   * AppComponent method.
   */
  private static class RepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public IRepositoryManager provideRepositoryManager() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideRepositoryManager();
    }
  }

  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideGson();
    }
  }

  /**
   * A single instance serves both the model factory and the presenter factory, so both receive the
   * Application returned by the same AppComponent.
   */
  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideApplication();
    }
  }

  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideImageLoader();
    }
  }

  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public AppManager provideAppManager() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideAppManager();
    }
  }

  private static class RxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provideRxErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideRxErrorHandler();
    }
  }
}
