/*
 * Builds the presenter for HomeMainActivity from a HomeMainModule and the AppComponent, and inject
 * hands it to the activity. The view and the contract-typed model both come from the module. A
 * HomeMainModel is built from three AppComponent objects and then given to the module's model
 * factory. Every model, view and presenter provider is wrapped in DoubleCheck, so each object is
 * made at most once per component. Callers must run builder(), setModule, setAppComponent and
 * build() before inject; build() throws if either input is missing.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.di.home.HomeMainModule;
import com.bralebex.pin.card.di.home.HomeMainModule_ProvideHomeMainModelFactory;
import com.bralebex.pin.card.di.home.HomeMainModule_ProvideHomeMainViewFactory;
import com.bralebex.pin.card.mvp.contract.HomeMainContract;
import com.bralebex.pin.card.mvp.model.HomeMainModel;
import com.bralebex.pin.card.mvp.model.HomeMainModelFactory;
import com.bralebex.pin.card.mvp.presenter.HomeMainPresenter;
import com.bralebex.pin.card.mvp.presenter.HomeMainPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.HomeMainActivity;
import com.welravia.baselibrary.base.ActivityPresenterInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMainComponent implements HomeMainActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * The concrete model, built once from the repository manager, Gson and Application.
     */
    private Provider<HomeMainModel> homeMainModelProvider;
    /**
     * The model typed as the contract, produced by the module from the concrete model and cached
     * after the first get().
     */
    private Provider<HomeMainContract.HomeMainContractModel> modelProvider;
    /**
     * The view, asked from the module only once per component because of the DoubleCheck wrapper.
     */
    private Provider<HomeMainContract.HomeMainContractView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Holds one presenter per component; repeated inject calls reuse it.
     */
    private Provider<HomeMainPresenter> presenterProvider;

    /**
     * Reached only from build(), after both the module and the AppComponent have been checked.
     */
    private HomeMainComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the public Builder; unlike the other screens, no separate builder interface is used.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the provider fields in dependency order. Each factory receives the field values as
     * they are when it is created, so the concrete model must exist before the module's model
     * factory, and all six inputs must exist before the presenter factory.
     */
    private void initialize(final Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        homeMainModelProvider = DoubleCheck.provider(HomeMainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Passes the concrete model provider through the module, so the presenter receives
        // whatever contract object the module's factory returns.
        modelProvider = DoubleCheck.provider(HomeMainModule_ProvideHomeMainModelFactory.create(builder.module, homeMainModelProvider));
        // The view comes from the module, not from the builder.
        viewProvider = DoubleCheck.provider(HomeMainModule_ProvideHomeMainViewFactory.create(builder.module));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Takes the module-provided model and view plus four AppComponent readers.
        presenterProvider = DoubleCheck.provider(HomeMainPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HomeMainActivity activity) {
        injectHomeMainActivity(activity);
    }

    /**
     * The first call builds the concrete model, the contract model, the view and the presenter in
     * turn; later calls return the cached presenter. The activity and the presenter then go to
     * ActivityPresenterInjector.
     */
    private HomeMainActivity injectHomeMainActivity(HomeMainActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Reads Gson from the AppComponent on each get() and throws NullPointerException if it is
     * null.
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
     * Reads the Application from the AppComponent on each get(), with the same null check.
     */
    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The typed result behind get(); the null check gives a message instead of a later
         * failure.
         */
        public Application provide() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
     * Reads the ImageLoader from the AppComponent on each get().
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
     * Reads the AppManager from the AppComponent on each get().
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
     * Both setters reject null at once, so build() only detects inputs that were never set.
     */
    public static final class Builder {
        private HomeMainModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(HomeMainModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns the component as HomeMainActivityComponent, the interface this class implements.
         */
        public HomeMainActivityComponent build() {
            // The module is checked before the AppComponent, so if neither was set the exception
            // names HomeMainModule.
            if (module == null) {
                throw new IllegalStateException(HomeMainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HomeMainComponent(this);
        }
    }
}
