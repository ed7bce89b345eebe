/*
 * Wires a ProfileFragment to its presenter. A builder collects the fragment's view and the shared
 * AppComponent. initialize then chains providers: adapters pull the repository manager, Gson,
 * Application, error handler, image loader and app manager out of the AppComponent, feeding a
 * memoized model provider and then a memoized presenter provider. inject stores that presenter
 * into the fragment.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.ProfileContract;
import com.bralebex.pin.card.mvp.model.ProfileModel;
import com.bralebex.pin.card.mvp.model.ProfileModelFactory;
import com.bralebex.pin.card.mvp.presenter.ProfilePresenter;
import com.bralebex.pin.card.mvp.presenter.ProfilePresenterFactory;
import com.bralebex.pin.card.mvp.ui.fragment.ProfileFragment;
import com.welravia.baselibrary.base.FragmentPresenterInjector;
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
 * Only the nested builder creates instances, and the private constructor runs initialize once, so
 * every provider field is set before inject can run.
 */
public final class ProfileComponentImpl implements ProfileFragmentComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Wrapped in DoubleCheck: the first get() creates the model and every later get() on this
   * component returns that same object.
   */
  private Provider<ProfileModel> profileModelProvider;

  /**
   * Hands back the exact view object given to the builder on every get().
   */
  private Provider<ProfileContract.ProfileContractView> profileModuleInstance;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private ImageLoaderFactory imageLoaderFactory;

  private AppManagerFactory appManagerFactory;

  /**
   * Also memoized, so all inject calls on this component share one presenter, while another
   * component gets its own.
   */
  private Provider<ProfilePresenter> profilePresenterProvider;

  private ProfileComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static ProfileFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from fields assigned above it, so adapters come first, then the model,
   * then the presenter; moving a line up would hand a still-null field to a factory. The adapters
   * only keep the AppComponent reference, so nothing is fetched from it yet.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.profileModelProvider =
        DoubleCheck.provider(ProfileModelFactory.create(repositoryManagerFactory, gsonFactory, applicationFactory));
    // The builder already rejected a null view, so this wrapper always holds one.
    this.profileModuleInstance = InstanceFactory.create(builder.profileModule);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.imageLoaderFactory = new ImageLoaderFactory(builder.appComponent);
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    // The presenter receives the model provider, not a model, plus the view and four adapters.
    this.profilePresenterProvider =
        DoubleCheck.provider(
            ProfilePresenterFactory.create(
                (Provider) profileModelProvider,
                profileModuleInstance,
                rxErrorHandlerFactory,
                applicationFactory,
                imageLoaderFactory,
                appManagerFactory));
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // The first get() builds the presenter and later calls reuse it; the injector then places it
    // into the given fragment.
    FragmentPresenterInjector.injectPresenter(instance, profilePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  /**
   * Both setters throw a NullPointerException at once on null, while a setter never called is
   * caught only in build(); calling a setter twice keeps the later value.
   */
  private static final class Builder implements ProfileFragmentComponent.Builder {
    private ProfileContract.ProfileContractView profileModule;

    private AppComponent appComponent;

    @Override
    public ProfileFragmentComponent.Builder setView(ProfileContract.ProfileContractView view) {
      return setProfileModule(view);
    }

    public Builder setProfileModule(ProfileContract.ProfileContractView profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Override
    public ProfileFragmentComponent.Builder setAppComponent(AppComponent appComponent) {
      return appComponent(appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProfileFragmentComponent build() {
      // Checked before the view, so when neither was set the exception names the AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (profileModule == null) {
        throw new IllegalStateException(ProfileContract.ProfileContractView.class.getCanonicalName() + " must be set");
      }
      return new ProfileComponentImpl(this);
    }
  }

  /**
   * Each adapter keeps the AppComponent and asks it again on every get() without caching; only the
   * DoubleCheck wrappers above cache anything.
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
      // A null from the AppComponent stops here as a NullPointerException with this message
      // instead of reaching the model.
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
   * Feeds both the model and the presenter factories; the repository and Gson adapters feed only
   * the model, the other three only the presenter.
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
