/*
 * Supplies a ResetPwdActivity with its presenter. A builder receives the activity's view and the
 * app-wide AppComponent. initialize turns those into adapter providers for AppComponent services,
 * a memoized model provider built from three of them, and a memoized presenter provider built from
 * the model provider, the view and four of the adapters. inject places that presenter into the
 * activity.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.ResetPwdContract;
import com.bralebex.pin.card.mvp.model.ResetPwdModel;
import com.bralebex.pin.card.mvp.model.ResetPwdModelFactory;
import com.bralebex.pin.card.mvp.presenter.ResetPwdPresenter;
import com.bralebex.pin.card.mvp.presenter.ResetPwdPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.ResetPwdActivity;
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
 * The private constructor, reached only from the builder, calls initialize once, so all provider
 * fields are ready when inject runs.
 */
public final class ResetPwdComponentImpl implements ResetPwdComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Created lazily on first get() and then reused, as DoubleCheck caches the first result for this
   * component.
   */
  private Provider<ResetPwdModel> resetPwdModelProvider;

  /**
   * Always yields the single view object set on the builder.
   */
  private Provider<ResetPwdContract.ResetPwdContractView> resetPwdModuleInstance;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private AppManagerFactory appManagerFactory;

  /**
   * Cached like the model, so one component hands every inject call the same presenter.
   */
  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;

  private ResetPwdComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static ResetPwdComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order: the model factory reads three adapter fields and
   * the presenter factory reads the model provider, so swapping lines would pass null fields into
   * those factories. Creating the adapters only stores the AppComponent, so no service is looked
   * up here.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.resetPwdModelProvider =
        DoubleCheck.provider(ResetPwdModelFactory.create(repositoryManagerFactory, gsonFactory, applicationFactory));
    // No null check is needed at this point, since setResetPwdModule already refused null.
    this.resetPwdModuleInstance = InstanceFactory.create(builder.resetPwdModule);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    // Receives the model provider rather than a built model, along with the view and four
    // adapters.
    this.resetPwdPresenterProvider =
        DoubleCheck.provider(
            ResetPwdPresenterFactory.create(
                (Provider) resetPwdModelProvider,
                resetPwdModuleInstance,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory));
  }

  private ResetPwdActivity injectResetPwdActivity(ResetPwdActivity instance) {
    // The first get() creates the presenter and later ones return it unchanged; the injector then
    // assigns it to this activity.
    ActivityPresenterInjector.injectPresenter(instance, resetPwdPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ResetPwdActivity activity) {
    injectResetPwdActivity(activity);
  }

  /**
   * Setters refuse null right away with a NullPointerException; an unset value surfaces only in
   * build(); calling a setter again replaces the stored value.
   */
  private static final class Builder implements ResetPwdComponent.Builder {
    private ResetPwdContract.ResetPwdContractView resetPwdModule;

    private AppComponent appComponent;

    @Override
    public ResetPwdComponent.Builder setView(ResetPwdContract.ResetPwdContractView view) {
      return setResetPwdModule(view);
    }

    public Builder setResetPwdModule(ResetPwdContract.ResetPwdContractView resetPwdModule) {
      this.resetPwdModule = Preconditions.checkNotNull(resetPwdModule);
      return this;
    }

    @Override
    public ResetPwdComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ResetPwdComponent build() {
      // Tested ahead of the view, so if neither was supplied the message names the AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (resetPwdModule == null) {
        throw new IllegalStateException(ResetPwdContract.ResetPwdContractView.class.getCanonicalName() + " must be set");
      }
      // Fields are read from this builder, so each build() call yields a separate component with
      // its own cached model and presenter.
      return new ResetPwdComponentImpl(this);
    }
  }

  /**
   * Every get() goes back to the AppComponent and stores nothing; the caching lives only in the
   * DoubleCheck providers.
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
      // A null result becomes a NullPointerException carrying this message here, before the model
      // factory sees it.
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

  /**
   * The only adapter passed to both the model and the presenter factories.
   */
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
   * Used, like the two adapters after it, only by the presenter factory.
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
