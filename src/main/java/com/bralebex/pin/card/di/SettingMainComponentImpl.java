/*
 * Gives a SettingMainActivity its presenter. The builder records the activity's view and the
 * AppComponent. initialize builds adapter providers over AppComponent services and feeds three of
 * them into a cached model provider. That provider, the view and four adapters then go into a
 * cached presenter provider, and inject assigns the resulting presenter to the activity.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SettingMainContract;
import com.bralebex.pin.card.mvp.model.SettingMainModel;
import com.bralebex.pin.card.mvp.model.SettingMainModelFactory;
import com.bralebex.pin.card.mvp.presenter.SettingMainPresenter;
import com.bralebex.pin.card.mvp.presenter.SettingMainPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.SettingMainActivity;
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
 * Instances come only from the builder, whose build() calls the private constructor, which runs
 * initialize once to set every provider field.
 */
public final class SettingMainComponentImpl implements SettingMainComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * DoubleCheck defers creating the model to the first get() and returns that same model on all
   * later calls on this component.
   */
  private Provider<SettingMainModel> settingMainModelProvider;

  /**
   * Returns, on every get(), the very view object the builder received.
   */
  private Provider<SettingMainContract.SettingMainContractView> settingMainModuleInstance;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private AppManagerFactory appManagerFactory;

  /**
   * Cached in the same way: one component yields one presenter for all inject calls, and a new
   * component yields a new presenter.
   */
  private Provider<SettingMainPresenter> settingMainPresenterProvider;

  private SettingMainComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static SettingMainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order, since the model factory takes the first three adapters
   * and the presenter factory takes the model provider; reordering would give a factory a field
   * that is still null. Building the adapters stores only the AppComponent, so none of its
   * services are requested here.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.settingMainModelProvider =
        DoubleCheck.provider(SettingMainModelFactory.create(repositoryManagerFactory, gsonFactory, applicationFactory));
    // The builder refused a null view, so the instance held here is never null.
    this.settingMainModuleInstance = InstanceFactory.create(builder.settingMainModule);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    // applicationFactory reaches the presenter too, so model and presenter read the Application
    // through one shared adapter.
    this.settingMainPresenterProvider =
        DoubleCheck.provider(
            SettingMainPresenterFactory.create(
                (Provider) settingMainModelProvider,
                settingMainModuleInstance,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory));
  }

  private SettingMainActivity injectSettingMainActivity(SettingMainActivity instance) {
    // Only the first get() creates the presenter; later calls return the cached one, which the
    // injector then sets on this activity.
    ActivityPresenterInjector.injectPresenter(instance, settingMainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingMainActivity activity) {
    injectSettingMainActivity(activity);
  }

  /**
   * A null argument to a setter fails at once; a setter never called fails only in build();
   * calling one twice keeps the last value.
   */
  private static final class Builder implements SettingMainComponent.Builder {
    private SettingMainContract.SettingMainContractView settingMainModule;

    private AppComponent appComponent;

    @Override
    public SettingMainComponent.Builder setView(SettingMainContract.SettingMainContractView view) {
      return setSettingMainModule(view);
    }

    public Builder setSettingMainModule(SettingMainContract.SettingMainContractView settingMainModule) {
      this.settingMainModule = Preconditions.checkNotNull(settingMainModule);
      return this;
    }

    @Override
    public SettingMainComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SettingMainComponent build() {
      // Runs before the view check, so when both are missing the error names the AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (settingMainModule == null) {
        throw new IllegalStateException(SettingMainContract.SettingMainContractView.class.getCanonicalName() + " must be set");
      }
      // The new component reads this builder's fields, so two build() calls make two components,
      // each with its own cached model and presenter.
      return new SettingMainComponentImpl(this);
    }
  }

  /**
   * Each adapter asks the AppComponent again on every get() and caches nothing; caching exists
   * only in the DoubleCheck providers.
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
      // A null from the AppComponent is turned into a NullPointerException with this message here,
      // not passed on to the model.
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
   * Consumed, together with the image loader and app manager adapters, only by the presenter
   * factory.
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
