/*
 * Creates the edit nickname presenter for its activity. Unlike the interface-based components,
 * this class and its Builder are used directly: the view setter is named activity and build
 * returns the concrete class. The model and presenter providers are DoubleCheck-wrapped, so inject
 * always hands the activity the same presenter.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.EditNickNameContract;
import com.bralebex.pin.card.mvp.model.EditNickNameModel_Factory;
import com.bralebex.pin.card.mvp.presenter.EditNickNamePresenter;
import com.bralebex.pin.card.mvp.presenter.EditNickNamePresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.EditNickNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the edit nickname screen; the app-wide objects come from AppComponent. */
public final class DaggerEditNickNameComponent {
    private final Provider<EditNickNamePresenter> presenterProvider;

    private DaggerEditNickNameComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The model's three inputs come from AppComponent getters, called only when the model is
        // first needed.
        Provider modelProvider = DoubleCheck.provider(EditNickNameModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // The presenter factory takes the model, the view and four AppComponent getters, and
        // DoubleCheck keeps the first presenter it builds.
        presenterProvider = DoubleCheck.provider(EditNickNamePresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(EditNickNameActivity activity) {
        // The first call builds the presenter, and later calls reuse it.
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private EditNickNameContract.EditNickNameContractView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Takes the view under the name activity, and a null throws NullPointerException here.
         */
        public Builder activity(EditNickNameContract.EditNickNameContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerEditNickNameComponent build() {
            // Both fields must be set before build, or an IllegalStateException names the missing
            // type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(EditNickNameContract.EditNickNameContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditNickNameComponent(this);
        }
    }
}
