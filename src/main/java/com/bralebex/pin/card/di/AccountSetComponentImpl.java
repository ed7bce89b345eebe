/*
 * Assembles the account settings presenter from services held by an AppComponent and a view
 * supplied by the caller, then hands it to an AccountSetActivity. The Builder collects both inputs
 * and build checks them. The constructor then wires providers in initialize, where each small
 * factory class forwards one AppComponent accessor and turns a null result into a
 * NullPointerException. The model and presenter providers cache their first result, so only the
 * provider wrappers exist until inject first asks for the presenter, and every later inject on the
 * same component reuses that one presenter.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import com.bralebex.pin.card.mvp.contract.AccountSetContract;
import com.bralebex.pin.card.mvp.model.AccountSetModel;
import com.bralebex.pin.card.mvp.model.AccountSetModel_Factory;
import com.bralebex.pin.card.mvp.presenter.AccountSetPresenter;
import com.bralebex.pin.card.mvp.presenter.AccountSetPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.AccountSetActivity;
import com.welravia.baselibrary.base.ActivityPresenterInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds the account settings presenter and injects it into its activity.
 */
public final class AccountSetComponentImpl implements AccountSetComponent {
    /**
     * Passed to both the model factory and the presenter factory, so both see the Application the
     * AppComponent returns.
     */
    private ApplicationFactory applicationProvider;
    private GsonFactory gsonProvider;
    private RepositoryManagerFactory repositoryManagerProvider;
    /**
     * Caching wrapper: the first get builds the model from the repository manager, Gson and
     * Application providers, and later gets return that same model for the life of this component.
     */
    private Provider<AccountSetModel> modelProvider;
    private Provider<AccountSetContract.AccountSetContractView> moduleProvider;
    private RxErrorHandlerFactory rxErrorHandlerProvider;
    private ImageLoaderFactory imageLoaderProvider;
    private AppManagerFactory appManagerProvider;
    /**
     * Also caching, so all activities injected through one component instance share one presenter,
     * while a component from a new build call gets its own.
     */
    private Provider<AccountSetPresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private AccountSetComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static AccountSetComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each create call receives the fields' current values. A provider
     * assigned after the factory that takes it would reach that factory as null and fail on its
     * first get. So the three AppComponent wrappers come before the model, and all six inputs come
     * before the presenter.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerFactory(builder.appComponent);
        this.gsonProvider = new GsonFactory(builder.appComponent);
        this.applicationProvider = new ApplicationFactory(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(AccountSetModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Wraps the view given to the Builder, and every get returns that same object.
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderFactory(builder.appComponent);
        this.appManagerProvider = new AppManagerFactory(builder.appComponent);
        // Nothing is built yet at this point; the first presenterProvider.get also triggers the
        // model's first get through modelProvider.
        this.presenterProvider = DoubleCheck.provider(AccountSetPresenterFactory.create((Provider) this.modelProvider, this.moduleProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private AccountSetActivity injectActivity(AccountSetActivity instance) {
        // The first call builds the model and presenter, and a later call, even for a different
        // activity, passes the cached presenter.
        ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AccountSetActivity activity) {
        injectActivity(activity);
    }

    /**
     * Asks the AppComponent again on each get instead of keeping the value; caching happens only
     * in the DoubleCheck wrappers built in initialize.
     */
    private static class ApplicationFactory implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from the AppComponent shows up here, when the model or presenter is first
            // built, not when build runs.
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
     * Both setters reject null at once and overwrite any earlier value, so the last value set is
     * the one build uses.
     */
    private static final class Builder implements AccountSetComponent.Builder {
        private AccountSetContract.AccountSetContractView module;

        private AppComponent appComponent;

        @Override
        public Builder module(AccountSetContract.AccountSetContractView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AccountSetComponent build() {
            // AppComponent is checked first, so when neither input was set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(AccountSetContract.AccountSetContractView.class.getCanonicalName() + " must be set");
            }
            // Each build call returns a separate component with its own cached model and
            // presenter.
            return new AccountSetComponentImpl(this);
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
