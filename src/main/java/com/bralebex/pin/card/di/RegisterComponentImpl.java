/*
 * Gives a RegisterActivity its presenter. The builder takes the activity's view and the
 * AppComponent, and initialize links providers in one direction: six adapters read services from
 * the AppComponent, and three of them feed a single-instance model provider. That model provider,
 * the view and four adapters then feed a single-instance presenter provider, and inject sets that
 * presenter on the activity.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.RegisterContract;
import com.bralebex.pin.card.mvp.model.RegisterModel;
import com.bralebex.pin.card.mvp.model.RegisterModelFactory;
import com.bralebex.pin.card.mvp.presenter.RegisterPresenter;
import com.bralebex.pin.card.mvp.presenter.RegisterPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.lg.RegisterActivity;
import com.welravia.baselibrary.base.ActivityPresenterInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Constructed only through its builder; construction runs initialize a single time, which fills
 * every provider before inject is used.
 */
public final class RegisterComponentImpl implements RegisterComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * DoubleCheck makes this lazy and single: no model exists until the first get(), after which the
   * same one is returned for the life of this component.
   */
  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterContract.RegisterContractView> registerModuleInstance;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private AppManagerFactory appManagerFactory;

  /**
   * Memoized the same way, so repeated inject calls on one component hand out one presenter; a
   * fresh component builds a fresh one.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;

  private RegisterComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static RegisterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows dependencies: the model needs the first three adapters and the
   * presenter needs the model provider. A provider must therefore be assigned before any line that
   * passes it on, or a null field reaches the factory. No AppComponent method is called during
   * this setup.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.registerModelProvider =
        DoubleCheck.provider(RegisterModelFactory.create(repositoryManagerFactory, gsonFactory, applicationFactory));
    // Holds the view the builder checked for null, returning it unchanged on each get().
    this.registerModuleInstance = InstanceFactory.create(builder.registerModule);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    // applicationFactory is passed here as well as to the model, so both read the Application
    // through the same adapter.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenterFactory.create(
                (Provider) registerModelProvider,
                registerModuleInstance,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory));
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // Builds the presenter on the first call only, then hands it to the injector for this
    // activity.
    ActivityPresenterInjector.injectPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  /**
   * Null passed to a setter fails immediately; a setter that was skipped fails later in build(); a
   * repeated call overwrites the earlier value.
   */
  private static final class Builder implements RegisterComponent.Builder {
    private RegisterContract.RegisterContractView registerModule;

    private AppComponent appComponent;

    @Override
    public RegisterComponent.Builder setView(RegisterContract.RegisterContractView view) {
      return setRegisterModule(view);
    }

    public Builder setRegisterModule(RegisterContract.RegisterContractView registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    @Override
    public RegisterComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegisterComponent build() {
      // With both values missing, this check runs first, so the reported missing type is
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (registerModule == null) {
        throw new IllegalStateException(RegisterContract.RegisterContractView.class.getCanonicalName() + " must be set");
      }
      // The component reads the builder's fields directly, so building twice from one builder
      // yields two components with separate presenters.
      return new RegisterComponentImpl(this);
    }
  }

  /**
   * Each get() asks the AppComponent anew and keeps nothing, so any caching comes from the
   * DoubleCheck wrappers that use these adapters.
   */
  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return provideRepositoryManager();
    }

    public IRepositoryManager provideRepositoryManager() {
      // If the AppComponent returns null, this throws a NullPointerException with the given
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return provideGson();
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return provideApplication();
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter, like the image loader and app manager ones after it, is used only by the
   * presenter factory.
   */
  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return provideRxErrorHandler();
    }

    public RxErrorHandler provideRxErrorHandler() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return provideImageLoader();
    }

    public ImageLoader provideImageLoader() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return provideAppManager();
    }

    public AppManager provideAppManager() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
