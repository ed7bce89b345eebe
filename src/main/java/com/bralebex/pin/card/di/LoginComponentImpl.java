/*
 * Connects the login activity to its presenter. A Builder collects the view and the AppComponent,
 * initialize turns them into providers, and inject hands the presenter to the activity. The nested
 * providers read shared objects from the AppComponent on every get() and turn a null result into a
 * NullPointerException. Model and presenter sit behind DoubleCheck, so one component builds each
 * at most once. The required order is builder(), setView and setAppComponent, build(), then
 * inject.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.LoginContract;
import com.bralebex.pin.card.mvp.model.LoginModel;
import com.bralebex.pin.card.mvp.model.LoginModelFactory;
import com.bralebex.pin.card.mvp.presenter.LoginPresenter;
import com.bralebex.pin.card.mvp.presenter.LoginPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.welravia.baselibrary.base.ActivityPresenterInjector;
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

public final class LoginComponentImpl implements LoginComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Yields one LoginModel per component instance, built on the first get() from the repository
     * manager, Gson and Application.
     */
    private Provider<LoginModel> loginModelProvider;
    /**
     * Always returns the same view object that was given to the builder.
     */
    private Provider<LoginContract.LoginContractView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * The component's single presenter, created on the first inject and reused afterwards.
     */
    private Provider<LoginPresenter> presenterProvider;

    /**
     * Only build() calls this, after both inputs have been checked for null.
     */
    private LoginComponentImpl(LoginComponentImpl.Builder builder) {
        initialize(builder);
    }

    /**
     * Exposes the builder through the LoginComponent.Builder interface; the concrete class is
     * private.
     */
    public static LoginComponent.Builder builder() {
        return new LoginComponentImpl.Builder();
    }

    /**
     * Order matters: each factory captures the provider fields as they are at that moment. The
     * model factory needs the first three readers, and the presenter factory needs the model, the
     * view and four readers, so moving an assignment after its use would pass null.
     */
    private void initialize(final LoginComponentImpl.Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first model; later calls do not go back to the factory.
        loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the existing view rather than creating one.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // the model is handed to the presenter as its contract type
        presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create((Provider) loginModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    /**
     * The first call builds the model and then the presenter; a second inject on the same
     * component gets the identical presenter. The activity and the presenter then go to
     * ActivityPresenterInjector.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Reads the AppManager from the AppComponent on each get(); null becomes a
     * NullPointerException with the message.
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
     * Reads the Application from the AppComponent on each get().
     */
    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application provide() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * The raw Provider interface makes get() return Object, so it forwards to the typed
         * provide().
         */
        @Override
        public Object get() {
            return provide();
        }
    }

    /**
     * Reads Gson from the AppComponent on each get().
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
     * Both setters throw NullPointerException on null at once, so build() only catches inputs
     * never set.
     */
    private static final class Builder implements LoginComponent.Builder {
        private LoginContract.LoginContractView view;
        private AppComponent appComponent;

        private Builder() {
        }
        public LoginComponentImpl.Builder withView(LoginContract.LoginContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public LoginComponentImpl.Builder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LoginComponent build() {
            // The AppComponent is checked first, so with neither input set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(LoginContract.LoginContractView.class.getCanonicalName() + " must be set");
            }
            // The constructor reads the builder's fields directly.
            return new LoginComponentImpl(this);
        }

        // interface entry points delegate to the concrete setters
        @Override
        public LoginComponent.Builder setView(LoginContract.LoginContractView view) {
            return withView(view);
        }

        @Override
        public LoginComponent.Builder setAppComponent(AppComponent appComponent) {
            return withAppComponent(appComponent);
        }
    }
}
