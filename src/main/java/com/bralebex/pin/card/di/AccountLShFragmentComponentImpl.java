/*
 * Assembles the dependencies for AccountLShFragment. The builder takes the fragment's view and an
 * AppComponent, and initialize turns the AppComponent services into lazy providers. These feed
 * AccountLShModel_Factory and then AccountLShPresenterFactory, each wrapped in DoubleCheck so that
 * one component instance yields one model and one presenter. inject pulls that presenter and
 * passes it to FragmentPresenterInjector together with the fragment.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLShContract;
import com.bralebex.pin.card.mvp.model.AccountLShModel;
import com.bralebex.pin.card.mvp.model.AccountLShModel_Factory;
import com.bralebex.pin.card.mvp.presenter.AccountLShPresenter;
import com.bralebex.pin.card.mvp.presenter.AccountLShPresenterFactory;
import com.bralebex.pin.card.mvp.ui.fragment.profile.AccountLShFragment;
import com.welravia.baselibrary.base.FragmentPresenterInjector;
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

public final class AccountLShFragmentComponentImpl implements AccountLShFragmentComponent {
  /**
   * First get() creates the presenter, and later get() calls on this component return the same
   * instance.
   */
  private Provider<AccountLShPresenter> accountLShPresenterProvider;

  private GsonProvider gsonProvider;

  /**
   * Returns the builder's view object on every get(), so the presenter receives exactly the view
   * the caller registered.
   */
  private Provider<AccountLShContract.AccountLShContractView> accountLShModule;

  /**
   * Memoized model: it is built on first demand from the repository manager, Gson and Application
   * providers, and is shared if the presenter asks again.
   */
  private Provider<AccountLShModel> accountLShModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AccountLShFragmentComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static AccountLShFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider objects passed to it at
   * this point. The providers for the repository manager, Gson and Application come first for the
   * model factory, and everything else precedes the presenter factory. A field still null when its
   * consumer is created would stay null inside that factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.accountLShModelProvider =
        DoubleCheck.provider(
            AccountLShModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.accountLShModule = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.accountLShPresenterProvider =
        DoubleCheck.provider(
            AccountLShPresenterFactory.create(
                (Provider) accountLShModelProvider,
                accountLShModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Creating the presenter here also creates the model on first use, so a failure from any
   * AppComponent accessor surfaces during injection rather than at build time.
   */
  private AccountLShFragment injectAccountLShFragment(AccountLShFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, accountLShPresenterProvider.get());
    return instance;
  }

  @Override
   public void inject(AccountLShFragment accountLShFragment) {
    injectAccountLShFragment(accountLShFragment);
  }

  /**
   * Collects the fragment view and AppComponent. Both setters reject null at once, and build
   * requires both to be present.
   */
  private static final class Builder implements AccountLShFragmentComponent.Builder {
    private AccountLShContract.AccountLShContractView module;

    private AppComponent appComponent;

    @Override
    public AccountLShFragmentComponent.Builder setView(AccountLShContract.AccountLShContractView view) {
      return withView(view);
    }

    @Override
    public AccountLShFragmentComponent.Builder setAppComponent(AppComponent appComponent) {
      return withAppComponent(appComponent);
    }

    @Override
    public AccountLShFragmentComponent build() {
      // The AppComponent is checked first, so calling build on an empty builder reports the
      // AppComponent rather than the view.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            AccountLShContract.AccountLShContractView.class.getCanonicalName() + " must be set");
      }
      return new AccountLShFragmentComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException right away for a null view, so no
     * incomplete builder reaches build.
     */
    public Builder withView(AccountLShContract.AccountLShContractView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads AppComponent.repositoryManager() on every get() without caching it, and throws a
   * NullPointerException if that returns null. The Gson, Application, ImageLoader, AppManager and
   * RxErrorHandler providers below behave the same way for their own accessors.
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
   * The same ApplicationProvider instance is shared by the model factory and the presenter
   * factory.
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
