/*
 * Creates the bind phone presenter for its activity from the AppComponent and the view. Memoised
 * providers make the model and presenter once per component on the first inject, and
 * ActivityPresenterInjector then hands the presenter to the activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BindPhoneContract;
import com.bralebex.pin.card.mvp.model.BindPhoneModel_Factory;
import com.bralebex.pin.card.mvp.presenter.BindPhonePresenter;
import com.bralebex.pin.card.mvp.presenter.BindPhonePresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.lg.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the bind phone screen; the app-wide objects come from AppComponent. */
public final class DaggerBindPhoneComponent implements BindPhoneComponent {
    private final Provider<BindPhonePresenter> presenterProvider;

    private DaggerBindPhoneComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The model's repository manager, Gson and Application are pulled from the AppComponent
        // through method references when the factory first runs.
        Provider modelProvider = DoubleCheck.provider(BindPhoneModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // InstanceFactory makes the stored view usable as a Provider that always returns that same
        // object.
        presenterProvider = DoubleCheck.provider(BindPhonePresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static BindPhoneComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        // Building a second component gives a second presenter; within one component, get() keeps
        // returning the first.
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements BindPhoneComponent.Builder {
        private BindPhoneContract.BindPhoneContractView view;
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Throws NullPointerException straight away on a null component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(BindPhoneContract.BindPhoneContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BindPhoneComponent build() {
            // Both the AppComponent and the view must have been set; otherwise build throws
            // IllegalStateException with the type name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BindPhoneContract.BindPhoneContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindPhoneComponent(this);
        }
    }
}
