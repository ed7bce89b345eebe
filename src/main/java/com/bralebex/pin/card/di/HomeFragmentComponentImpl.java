/*
 * Wires the home tab's fragment to its presenter. A Builder collects the view and the
 * AppComponent, the private constructor turns them into a chain of providers, and inject hands the
 * finished presenter to the fragment. Six nested providers each read one shared object from the
 * AppComponent on every get() and reject a null result. The model and presenter are wrapped in
 * DoubleCheck, so each is built at most once per component instance. Calls must run as builder(),
 * both setters, build(), then inject.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.HomeContract;
import com.bralebex.pin.card.mvp.model.HomeModel;
import com.bralebex.pin.card.mvp.model.HomeModelFactory;
import com.bralebex.pin.card.mvp.presenter.HomePresenter;
import com.bralebex.pin.card.mvp.presenter.HomePresenterFactory;
import com.bralebex.pin.card.mvp.ui.fragment.HomeFragment;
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

public final class HomeFragmentComponentImpl implements HomeFragmentComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Yields one HomeModel per component instance, created on the first get() and returned on
     * every later call.
     */
    private Provider<HomeModel> homeModelProvider;
    /**
     * Always yields the exact view object that was passed to the builder.
     */
    private Provider<HomeContract.HomeContractView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Holds the component's single presenter: the first inject creates it and later injects reuse
     * it.
     */
    private Provider<HomePresenter> presenterProvider;

    /**
     * Only build() reaches this, after checking that both inputs are set, so initialize always
     * gets a non-null AppComponent and view.
     */
    private HomeFragmentComponentImpl(HomeFragmentComponentImpl.Builder builder) {
        initialize(builder);
    }

    /**
     * Typed as the interface, so callers use setView and setAppComponent; the concrete Builder
     * class is private and cannot be named outside.
     */
    public static HomeFragmentComponent.Builder builder() {
        return new HomeFragmentComponentImpl.Builder();
    }

    /**
     * Assigns the provider fields in dependency order: the AppComponent readers first, then the
     * model built from three of them, then the view and the remaining readers, and last the
     * presenter. Each factory receives the field values as they are at that moment, so moving an
     * assignment below a line that uses it would hand null to the factory.
     */
    private void initialize(final HomeFragmentComponentImpl.Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Without the DoubleCheck wrapper, every get() would go back to the model factory.
        homeModelProvider = DoubleCheck.provider(HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the view that already exists; no view is created here.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // the model is handed to the presenter as its contract type
        presenterProvider = DoubleCheck.provider(HomePresenterFactory.create((Provider) homeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    /**
     * Getting the presenter builds the model and presenter on the first call. The fragment and the
     * presenter then go to FragmentPresenterInjector. Injecting two fragments through one
     * component gives both the same presenter object.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        FragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Asks the AppComponent for the Application on every get(); nothing is cached at this level.
     */
    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Throws NullPointerException with this message if the AppComponent returns null.
         */
        public Application provide() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The raw Provider interface returns Object, so get() forwards to the typed provide().
         */
        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Reads the ImageLoader from the AppComponent on each get(), with the same null check.
     */
    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader provide() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Reads the AppManager from the AppComponent on each get(), with the same null check.
     */
    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager provide() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Reads the Gson instance from the AppComponent on each get().
     */
    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson provide() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Reads the repository manager from the AppComponent on each get().
     */
    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager provide() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Reads the RxErrorHandler from the AppComponent on each get().
     */
    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler provide() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Both setters reject null at once with NullPointerException, so build() only has to catch
     * inputs that were never set.
     */
    private static final class Builder implements HomeFragmentComponent.Builder {
        private HomeContract.HomeContractView view;
        private AppComponent appComponent;

        private Builder() {
        }
        public HomeFragmentComponentImpl.Builder withView(HomeContract.HomeContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public HomeFragmentComponentImpl.Builder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HomeFragmentComponent build() {
            // The AppComponent is checked before the view, so if neither was set the exception
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(HomeContract.HomeContractView.class.getCanonicalName() + " must be set");
            }
            // The constructor reads the builder's fields directly, so the builder is passed as a
            // whole.
            return new HomeFragmentComponentImpl(this);
        }

        // interface entry points delegate to the concrete setters
        @Override
        public HomeFragmentComponent.Builder setView(HomeContract.HomeContractView view) {
            return withView(view);
        }

        @Override
        public HomeFragmentComponent.Builder setAppComponent(AppComponent appComponent) {
            return withAppComponent(appComponent);
        }
    }
}
