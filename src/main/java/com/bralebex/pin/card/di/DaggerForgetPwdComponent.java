/*
 * Creates the forgotten password presenter for its activity. Callers use the concrete Builder
 * directly and pass the view through activity(); build checks that both inputs are present, and
 * inject hands out one memoised presenter through ActivityPresenterInjector.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.ForgetPwdContract;
import com.bralebex.pin.card.mvp.model.ForgetPwdModel_Factory;
import com.bralebex.pin.card.mvp.presenter.ForgetPwdPresenter;
import com.bralebex.pin.card.mvp.presenter.ForgetPwdPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.lg.ForgetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the forgotten password screen; the app-wide objects come from AppComponent. */
public final class DaggerForgetPwdComponent {
    private final Provider<ForgetPwdPresenter> presenterProvider;

    private DaggerForgetPwdComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // Lazy and memoised: the repository manager, Gson and Application are read from the
        // AppComponent only when the model is first created.
        Provider modelProvider = DoubleCheck.provider(ForgetPwdModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // The view is wrapped as a fixed-instance provider, and the remaining presenter inputs are
        // AppComponent getters.
        presenterProvider = DoubleCheck.provider(ForgetPwdPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ForgetPwdActivity activity) {
        // One presenter per component instance, created on the first inject.
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private ForgetPwdContract.ForgetPwdContractView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Stores the view, throwing NullPointerException at once if it is null.
         */
        public Builder activity(ForgetPwdContract.ForgetPwdContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerForgetPwdComponent build() {
            // The AppComponent is checked before the view, so it is the one named when both are
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ForgetPwdContract.ForgetPwdContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerForgetPwdComponent(this);
        }
    }
}
