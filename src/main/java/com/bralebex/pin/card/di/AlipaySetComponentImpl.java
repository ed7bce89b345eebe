/*
 * Wires the Alipay settings presenter for an AlipaySetActivity from two inputs: an AppComponent
 * that supplies shared services and the screen's view. A Builder takes both, build refuses to
 * continue if either is missing, and the private constructor sets up the provider chain in
 * initialize. Each nested factory reads one service from the AppComponent on every get and throws
 * if it comes back null. The model and presenter sit behind caching providers, so they are created
 * lazily on the first inject and then reused by every later inject through this component.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.bralebex.pin.card.mvp.contract.AlipaySetContract;
import com.bralebex.pin.card.mvp.model.AlipaySetModel;
import com.bralebex.pin.card.mvp.model.AlipaySetModel_Factory;
import com.bralebex.pin.card.mvp.presenter.AlipaySetPresenter;
import com.bralebex.pin.card.mvp.presenter.AlipaySetPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.AlipaySetActivity;
import com.welravia.baselibrary.base.ActivityPresenterInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds the Alipay settings presenter and injects it into its activity.
 */
public final class AlipaySetComponentImpl implements AlipaySetComponent {
    /**
     * Shared by the model and presenter factories, so both receive the Application the
     * AppComponent returns.
     */
    private ApplicationFactory applicationProvider;
    private GsonFactory gsonProvider;
    private RepositoryManagerFactory repositoryManagerProvider;
    /**
     * Holds the cached model: the first get builds it from the repository manager, Gson and
     * Application providers, and every later get returns the same object.
     */
    private Provider<AlipaySetModel> modelProvider;
    private Provider<AlipaySetContract.AlipaySetContractView> moduleProvider;
    private RxErrorHandlerFactory rxErrorHandlerProvider;
    private ImageLoaderFactory imageLoaderProvider;
    private AppManagerFactory appManagerProvider;
    /**
     * Caches the presenter per component instance, so two activities injected by one component
     * receive the same presenter.
     */
    private Provider<AlipaySetPresenter> presenterProvider;

    /**
     * Reached only from Builder.build, after both inputs have been checked.
     */
    private AlipaySetComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static AlipaySetComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any factory that takes it, because create stores the field
     * value as it stands; a field still unassigned would be passed as null and fail on the first
     * get.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerFactory(builder.appComponent);
        this.gsonProvider = new GsonFactory(builder.appComponent);
        this.applicationProvider = new ApplicationFactory(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(AlipaySetModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Every get returns the single view object given to the Builder.
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
        this.appManagerProvider = new AppManagerFactory(builder.appComponent);
        // The presenter factory also takes applicationProvider, the same wrapper the model uses,
        // so both ask the AppComponent for the Application.
        this.presenterProvider = DoubleCheck.provider(AlipaySetPresenterFactory.create((Provider) this.modelProvider, this.moduleProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private AlipaySetActivity injectActivity(AlipaySetActivity instance) {
        // The first call builds the presenter, and through it the model; repeated calls on this
        // component hand over the cached presenter.
        ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AlipaySetActivity activity) {
        injectActivity(activity);
    }

    /**
     * Holds no value of its own and calls the AppComponent on every get; only the model and
     * presenter wrappers cache.
     */
    private static class ApplicationFactory implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null Application becomes a NullPointerException with this message when the model
            // or presenter is first built, not during build.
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
     * A setter called twice keeps the later value; null is refused at the setter.
     */
    private static final class Builder implements AlipaySetComponent.Builder {
        private AlipaySetContract.AlipaySetContractView module;

        private AppComponent appComponent;

        @Override
        public Builder view(AlipaySetContract.AlipaySetContractView module) {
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
        public AlipaySetComponent build() {
            // The AppComponent check runs first, so with both inputs missing the error names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(AlipaySetContract.AlipaySetContractView.class.getCanonicalName() + " must be set");
            }
            // Every build call creates a fresh component, each with its own cached model and
            // presenter.
            return new AlipaySetComponentImpl(this);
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
