/*
 * Supplies AccountLiuShuiActivity with its presenter. The builder's module and appComponent
 * methods store the view and the AppComponent, and build checks both before constructing the
 * component. initialize wraps the AppComponent's services in providers, feeds three of them into
 * AccountLiuShuiModel_Factory, and then feeds the model plus the rest into
 * AccountLiuShuiPresenterFactory, with DoubleCheck around both. Each inject call passes the
 * component's single presenter to ActivityPresenterInjector.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLiuShuiContract;
import com.bralebex.pin.card.mvp.model.AccountLiuShuiModel;
import com.bralebex.pin.card.mvp.model.AccountLiuShuiModel_Factory;
import com.bralebex.pin.card.mvp.presenter.AccountLiuShuiPresenter;
import com.bralebex.pin.card.mvp.presenter.AccountLiuShuiPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.AccountLiuShuiActivity;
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

public final class AccountLiuShuiComponentImpl implements AccountLiuShuiComponent {
  /**
   * Assigned at the end of initialize; DoubleCheck makes the first get() create the presenter and
   * every later get() return it.
   */
  private Provider<AccountLiuShuiPresenter> accountLiuShuiPresenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Carries the view registered through the builder's module method; get() returns that object
   * unchanged.
   */
  private Provider<AccountLiuShuiContract.AccountLiuShuiContractView> accountLiuShuiModule;

  /**
   * The model is built lazily from the repository manager, Gson and Application providers the
   * first time the presenter factory asks for it, then reused.
   */
  private Provider<AccountLiuShuiModel> accountLiuShuiModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * The constructor is private, so instances come only from Builder.build after both required
   * inputs have passed their null checks.
   */
  private AccountLiuShuiComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static AccountLiuShuiComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the factory call that captures it, so the order below
   * follows the dependency chain from AppComponent services to model to presenter. Swapping the
   * model and presenter assignments, for example, would give the presenter factory a null model
   * provider. No AppComponent method is called yet; the services are fetched when get() runs.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.accountLiuShuiModelProvider =
        DoubleCheck.provider(
            AccountLiuShuiModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.accountLiuShuiModule = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.accountLiuShuiPresenterProvider =
        DoubleCheck.provider(
            AccountLiuShuiPresenterFactory.create(
                (Provider) accountLiuShuiModelProvider,
                accountLiuShuiModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter is fetched at this point, which on the first call builds it and its model, so
   * AppComponent accessor failures appear here.
   */
  private AccountLiuShuiActivity injectAccountLiuShuiActivity(AccountLiuShuiActivity instance) {
    ActivityPresenterInjector.injectPresenter(
        instance, accountLiuShuiPresenterProvider.get());
    return instance;
  }

  @Override
   public void inject(AccountLiuShuiActivity activity) {
    injectAccountLiuShuiActivity(activity);
  }

  /**
   * The interface method names module and appComponent both delegate to the with-methods, so the
   * null check lives in one place. A repeated call replaces the stored value.
   */
  private static final class Builder implements AccountLiuShuiComponent.Builder {
    private AccountLiuShuiContract.AccountLiuShuiContractView module;

    private AppComponent appComponent;

    @Override
    public AccountLiuShuiComponent.Builder module(AccountLiuShuiContract.AccountLiuShuiContractView view) {
      return withView(view);
    }

    @Override
    public AccountLiuShuiComponent.Builder appComponent(AppComponent appComponent) {
      return withAppComponent(appComponent);
    }

    @Override
    public AccountLiuShuiComponent build() {
      // Checks the AppComponent before the view, so a builder missing both inputs reports
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            AccountLiuShuiContract.AccountLiuShuiContractView.class.getCanonicalName() + " must be set");
      }
      return new AccountLiuShuiComponentImpl(this);
    }

    /**
     * A null view is rejected at once with a NullPointerException by Preconditions.checkNotNull.
     */
    public Builder withView(AccountLiuShuiContract.AccountLiuShuiContractView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() to Provider with no caching. A null return raises a
   * NullPointerException with the message below. The five provider classes after it repeat this
   * pattern for Gson, Application, ImageLoader, AppManager and RxErrorHandler.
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
   * A single Application provider is shared by the model factory and the presenter factory.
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
