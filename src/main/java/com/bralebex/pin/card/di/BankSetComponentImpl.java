/*
 * Builds the bank settings presenter and injects it into a BankSetActivity, taking shared services
 * from an AppComponent and the view from the caller. The Builder gathers both and build stops with
 * IllegalStateException if either is unset. The constructor's initialize step then links
 * providers: the nested factory classes each fetch one AppComponent service per get and reject
 * null, and caching wrappers hold the model and presenter. These are made on the first inject, and
 * later injects through the same component get the same presenter.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.bralebex.pin.card.mvp.contract.BankSetContract;
import com.bralebex.pin.card.mvp.model.BankSetModel;
import com.bralebex.pin.card.mvp.model.BankSetModel_Factory;
import com.bralebex.pin.card.mvp.presenter.BankSetPresenter;
import com.bralebex.pin.card.mvp.presenter.BankSetPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.BankSetActivity;
import com.welravia.baselibrary.base.ActivityPresenterInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds the bank settings presenter and injects it into its activity.
 */
public final class BankSetComponentImpl implements BankSetComponent {
    /**
     * Given to both the model and presenter factories, so both obtain the Application from the
     * same AppComponent.
     */
    private ApplicationFactory applicationProvider;
    private GsonFactory gsonProvider;
    private RepositoryManagerFactory repositoryManagerProvider;
    /**
     * The first get creates the model from the repository manager, Gson and Application providers,
     * and the wrapper then returns that model on every later get.
     */
    private Provider<BankSetModel> modelProvider;
    private Provider<BankSetContract.BankSetContractView> moduleProvider;
    private RxErrorHandlerFactory rxErrorHandlerProvider;
    private ImageLoaderFactory imageLoaderProvider;
    private AppManagerFactory appManagerProvider;
    /**
     * One presenter per component instance: every activity injected through this component
     * receives the same object.
     */
    private Provider<BankSetPresenter> presenterProvider;

    /**
     * Private constructor; only Builder.build calls it, and only after both inputs are checked.
     */
    private BankSetComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static BankSetComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Factories capture the provider fields as they are at the moment create is called, so inputs
     * are assigned first. Reordering so that the model or presenter is set up before its inputs
     * would pass null providers and break the first get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerFactory(builder.appComponent);
        this.gsonProvider = new GsonFactory(builder.appComponent);
        this.applicationProvider = new ApplicationFactory(builder.appComponent);
        // No model is built here; this only sets up the caching wrapper.
        this.modelProvider = DoubleCheck.provider(BankSetModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Returns the same view object on every get.
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
        this.appManagerProvider = new AppManagerFactory(builder.appComponent);
        // The first presenter get also requests the model, so both come into being during the
        // first inject.
        this.presenterProvider = DoubleCheck.provider(BankSetPresenterFactory.create((Provider) this.modelProvider, this.moduleProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private BankSetActivity injectActivity(BankSetActivity instance) {
        // Later calls, for the same or another activity, pass the already built presenter.
        ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BankSetActivity activity) {
        injectActivity(activity);
    }

    /**
     * Calls the AppComponent on each get without storing the result; caching is left to the
     * DoubleCheck wrappers.
     */
    private static class ApplicationFactory implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // If the AppComponent returns null, the exception is raised here, during the first
            // inject rather than at build.
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerFactory implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null immediately and replace any value set before, so the last value set is
     * the one build uses.
     */
    private static final class Builder implements BankSetComponent.Builder {
        private BankSetContract.BankSetContractView module;

        private AppComponent appComponent;

        @Override
        public Builder view(BankSetContract.BankSetContractView module) {
            // A null view is rejected at once, so build sees null only when view was never
            // called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BankSetComponent build() {
            // Checked before the view, so if neither input was set the reported type is
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(BankSetContract.BankSetContractView.class.getCanonicalName() + " must be set");
            }
            // Each call yields a new component with its own cached model and presenter.
            return new BankSetComponentImpl(this);
        }
    }

    private static class GsonFactory implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderFactory implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
