/*
 * Builds the presenter for WelcomeActivity, taking both the model and the view through a
 * WelcomeModule and the app-wide objects from AppComponent. The Builder needs the module and the
 * AppComponent, and has no view setter because the module supplies the view. The constructor
 * chains the providers: WelcomeModel is made from AppComponent objects and passed through the
 * module's model method, and the result goes to the presenter factory with the module's view.
 * Nothing runs until the first inject.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.di.home.WelcomeModule;
import com.bralebex.pin.card.di.home.WelcomeModule_ProvideWelcomeModelFactory;
import com.bralebex.pin.card.di.home.WelcomeModule_ProvideWelcomeViewFactory;
import com.bralebex.pin.card.mvp.model.WelcomeModel_Factory;
import com.bralebex.pin.card.mvp.presenter.WelcomePresenter;
import com.bralebex.pin.card.mvp.presenter.WelcomePresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the welcome screen through WelcomeModule; the app-wide objects come from AppComponent.
 */
public final class DaggerWelcomeComponent implements WelcomeComponent {
    /**
     * Memoised: the first get() creates the presenter, and later inject calls receive that same
     * instance.
     */
    private final Provider<WelcomePresenter> presenterProvider;

    private DaggerWelcomeComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The inner DoubleCheck memoises the concrete WelcomeModel, and the module's model method
        // receives it as input. The outer DoubleCheck memoises what that method returns, so the
        // method runs at most once per component.
        Provider modelProvider = DoubleCheck.provider(WelcomeModule_ProvideWelcomeModelFactory.create(builder.welcomeModule,
                DoubleCheck.provider(WelcomeModel_Factory.create(app::repositoryManager, app::gson, app::application))));
        // The view comes from the module's view method, also memoised, which is why the Builder
        // holds no view.
        presenterProvider = DoubleCheck.provider(WelcomePresenterFactory.create(modelProvider,
                DoubleCheck.provider(WelcomeModule_ProvideWelcomeViewFactory.create(builder.welcomeModule)),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WelcomeActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private WelcomeModule welcomeModule;
        private AppComponent appComponent;

        /**
         * The constructor is private, so a Builder can only be obtained through builder().
         */
        private Builder() {
        }

        public Builder welcomeModule(WelcomeModule welcomeModule) {
            // A null module throws NullPointerException at once.
            this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WelcomeComponent build() {
            // The module is checked before the AppComponent, so with both missing the message
            // names WelcomeModule.
            if (welcomeModule == null) {
                throw new IllegalStateException(WelcomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWelcomeComponent(this);
        }
    }
}
