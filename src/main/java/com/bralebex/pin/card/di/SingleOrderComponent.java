/*
 * Builds the presenter for SingleOrderActivity from an AppComponent and the activity's view, and
 * gives it over on inject. The Builder gathers both inputs and build() checks them. The
 * constructor chains a memoised model provider into a memoised presenter provider, both fed lazily
 * by AppComponent method references. The presenter appears only on the first inject and is reused
 * after that.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.SingleOrderContract;
import com.bralebex.pin.card.mvp.model.SingleOrderModel_Factory;
import com.bralebex.pin.card.mvp.presenter.SingleOrderPresenter;
import com.bralebex.pin.card.mvp.presenter.SingleOrderPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.single.SingleOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the single orders screen; the app-wide objects come from AppComponent. */
public final class SingleOrderComponent {
    /**
     * Holds the one presenter for this component; the first get() creates it and later calls
     * return it.
     */
    private final Provider<SingleOrderPresenter> presenterProvider;

    private SingleOrderComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The AppComponent calls behind these method references happen only when the model
        // factory's get() runs.
        Provider modelProvider = DoubleCheck.provider(SingleOrderModel_Factory.create(app::repositoryManager, app::gson, app::application));
        presenterProvider = DoubleCheck.provider(SingleOrderPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SingleOrderActivity activity) {
        // The first call here builds the model and then the presenter; any later call reuses the
        // stored presenter.
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private SingleOrderContract.SingleOrderContractView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(SingleOrderContract.SingleOrderContractView view) {
            // A null view fails at once with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public SingleOrderComponent build() {
            // A setter that was never called leads to IllegalStateException naming the missing
            // type, AppComponent first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SingleOrderContract.SingleOrderContractView.class.getCanonicalName() + " must be set");
            }
            return new SingleOrderComponent(this);
        }
    }
}
