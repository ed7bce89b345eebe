/*
 * Creates the batch card presenter and injects it into a BatchCardFragment, drawing shared
 * services from an AppComponent and the view from the caller. The Builder takes both inputs, and
 * build throws if either is absent. The constructor runs initialize, which chains nested factories
 * that each read one AppComponent service per get and refuse null. Caching wrappers keep the model
 * and presenter, which are built on the first inject and reused afterwards for every fragment
 * injected through the same component.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.bralebex.pin.card.mvp.contract.BatchCardContract;
import com.bralebex.pin.card.mvp.model.BatchCardModel;
import com.bralebex.pin.card.mvp.model.BatchCardModel_Factory;
import com.bralebex.pin.card.mvp.presenter.BatchCardPresenter;
import com.bralebex.pin.card.mvp.presenter.BatchCardPresenterFactory;
import com.bralebex.pin.card.mvp.ui.fragment.BatchCardFragment;
import com.welravia.baselibrary.base.FragmentPresenterInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds the batch card presenter and injects it into its fragment.
 */
public final class BatchCardComponentImpl implements BatchCardComponent {
  /**
   * Handed to both the model and presenter factories, so both receive the Application the
   * AppComponent returns.
   */
  private ApplicationFactory applicationProvider;
  private GsonFactory gsonProvider;
  private RepositoryManagerFactory repositoryManagerProvider;
  /**
   * The first get builds the model from the repository manager, Gson and Application providers,
   * and later gets return that same model.
   */
  private Provider<BatchCardModel> modelProvider;
  private Provider<BatchCardContract.BatchCardContractView> moduleProvider;
  private RxErrorHandlerFactory rxErrorHandlerProvider;
  private ImageLoaderFactory imageLoaderProvider;
  private AppManagerFactory appManagerProvider;
  /**
   * The presenter is cached per component, so fragments injected by one component instance share
   * it.
   */
  private Provider<BatchCardPresenter> presenterProvider;

  /**
   * Only Builder.build calls this, after checking both inputs.
   */
  private BatchCardComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static BatchCardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Because create stores the provider fields as they are at that moment, each input is assigned
   * before the factory that takes it. Otherwise that factory would hold null and fail when first
   * asked for a value.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerFactory(builder.appComponent);
    this.gsonProvider = new GsonFactory(builder.appComponent);
    this.applicationProvider = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            BatchCardModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Each get returns the single view object passed to the Builder.
    this.moduleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
    this.appManagerProvider = new AppManagerFactory(builder.appComponent);
    // Only wrappers exist after this; the first get on presenterProvider triggers the model's
    // creation too.
    this.presenterProvider =
        DoubleCheck.provider(
            BatchCardPresenterFactory.create(
                (Provider) modelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private BatchCardFragment injectFragment(BatchCardFragment instance) {
    // The first call builds the model and presenter; later calls for any fragment pass the cached
    // presenter.
    FragmentPresenterInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BatchCardFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Setters refuse null at once and overwrite earlier values; build checks AppComponent before the
   * view regardless of field order.
   */
  private static final class Builder implements BatchCardComponent.Builder {
    private AppComponent appComponent;

    private BatchCardContract.BatchCardContractView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BatchCardContract.BatchCardContractView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BatchCardComponent build() {
      // With both inputs missing, this check fires first and the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BatchCardContract.BatchCardContractView.class.getCanonicalName() + " must be set");
      }
      // Every build call gives a separate component with its own cached model and presenter.
      return new BatchCardComponentImpl(this);
    }
  }

  /**
   * No value is stored; each get calls the AppComponent again, and only the DoubleCheck wrappers
   * cache.
   */
  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent is reported here when the model or presenter is first built,
      // not during build.
      return Preconditions.checkNotNull(
          this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerFactory implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderFactory implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
