/*
 * Supplies MoneyTiXianActivity with its presenter. A Builder gathers the view and the
 * AppComponent, initialize chains them into providers, and inject passes the presenter to the
 * activity. The nested providers fetch shared objects from the AppComponent on each get() and fail
 * with NullPointerException on null. DoubleCheck around the model and presenter means one
 * component creates each at most once. Callers must go through builder(), both setters and build()
 * before inject.
 */
package com.bralebex.pin.card.di;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.MoneyTiXianContract;
import com.bralebex.pin.card.mvp.model.MoneyTiXianModel;
import com.bralebex.pin.card.mvp.model.MoneyTiXianModelFactory;
import com.bralebex.pin.card.mvp.presenter.MoneyTiXianPresenter;
import com.bralebex.pin.card.mvp.presenter.MoneyTiXianPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.MoneyTiXianActivity;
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

public final class MoneyTiXianComponentImpl implements MoneyTiXianComponent{
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * One MoneyTiXianModel per component instance, built on the first get() from the repository
     * manager, Gson and Application.
     */
    private Provider<MoneyTiXianModel> moneyTiXianModelProvider;
    /**
     * Returns exactly the view object passed to the builder on every call.
     */
    private Provider<MoneyTiXianContract.MoneyTiXianContractView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * The single presenter of this component; only the first inject creates it.
     */
    private Provider<MoneyTiXianPresenter> presenterProvider;

    /**
     * Reachable only through build(), which has already rejected a missing view or AppComponent.
     */
    private MoneyTiXianComponentImpl(Builder builder) {
        initialize(builder);
    }
    /**
     * Callers see the interface's setView and setAppComponent; the concrete Builder class is
     * private.
     */
    public static MoneyTiXianComponent.Builder builder() {
        return new Builder();
    }
    /**
     * Providers are assigned before the factories that take them, because each factory receives
     * the field values at creation time. Placing, say, the Gson reader after the model factory
     * would hand that factory null.
     */
    private void initialize(final Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck stores the first model, so later get() calls skip the factory.
        moneyTiXianModelProvider = DoubleCheck.provider(MoneyTiXianModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the given view; nothing new is created.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // the model is handed to the presenter as its contract type
        presenterProvider = DoubleCheck.provider(MoneyTiXianPresenterFactory.create((Provider) moneyTiXianModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MoneyTiXianActivity activity) {
        injectMoneyTiXianActivity(activity);
    }

    /**
     * The first call creates the model and then the presenter; injecting a second activity through
     * the same component passes it that same presenter. The activity and the presenter then go to
     * ActivityPresenterInjector.
     */
    private MoneyTiXianActivity injectMoneyTiXianActivity(MoneyTiXianActivity instance) {
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Reads the AppManager from the AppComponent on each get() and throws NullPointerException
     * with the message if it is null.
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
         * get() returns Object under the raw Provider interface and forwards to the typed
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
     * Null is refused by the setters at once, so build() only catches inputs that were never set.
     */
    private static final class Builder implements MoneyTiXianComponent.Builder {
        private MoneyTiXianContract.MoneyTiXianContractView view;
        private AppComponent appComponent;

        private Builder() {
        }
        public MoneyTiXianComponentImpl.Builder withView(MoneyTiXianContract.MoneyTiXianContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public MoneyTiXianComponentImpl.Builder withAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MoneyTiXianComponent build() {
            // Checked before the view, so an empty builder fails naming AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(MoneyTiXianContract.MoneyTiXianContractView.class.getCanonicalName() + " must be set");
            }
            // The constructor reads this builder's fields directly.
            return new MoneyTiXianComponentImpl(this);
        }

        // interface entry points delegate to the concrete setters
        @Override
        public MoneyTiXianComponent.Builder setView(MoneyTiXianContract.MoneyTiXianContractView view) {
            return withView(view);
        }

        @Override
        public MoneyTiXianComponent.Builder setAppComponent(AppComponent appComponent) {
            return withAppComponent(appComponent);
        }
    }
}
