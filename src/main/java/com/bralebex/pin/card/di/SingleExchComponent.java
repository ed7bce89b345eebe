/*
 * Builds the presenter for SingleExchFragment from an AppComponent and the fragment's view, and
 * gives it to the fragment on inject. newBuilder() starts the Builder; its view setter is named
 * fragment. The constructor wires a memoised model provider, fed lazily by AppComponent method
 * references, into a memoised presenter provider. Nothing is created until the first inject.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.SingleExchContract;
import com.bralebex.pin.card.mvp.model.SingleExchModel_Factory;
import com.bralebex.pin.card.mvp.presenter.SingleExchPresenter;
import com.bralebex.pin.card.mvp.presenter.SingleExchPresenterFactory;
import com.bralebex.pin.card.mvp.ui.fragment.home.SingleExchFragment;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.FragmentPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the single card exchange fragment; the app-wide objects come from AppComponent. */
public final class SingleExchComponent {
    /**
     * DoubleCheck stores the first presenter created, so every inject on this component passes the
     * same one.
     */
    private final Provider<SingleExchPresenter> presenterProvider;

    private SingleExchComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The AppComponent methods are called only when the model factory runs, not while the
        // component is being constructed.
        Provider modelProvider = DoubleCheck.provider(SingleExchModel_Factory.create(app::repositoryManager, app::gson, app::application));
        presenterProvider = DoubleCheck.provider(SingleExchPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    /**
     * This class's entry point is named newBuilder rather than builder.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public void inject(SingleExchFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private SingleExchContract.SingleExchContractView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Despite its name, this stores the view, and the message thrown from build() names the
         * view type.
         */
        public Builder fragment(SingleExchContract.SingleExchContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public SingleExchComponent build() {
            // Catches a missing input: IllegalStateException names the AppComponent first, then
            // the view type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SingleExchContract.SingleExchContractView.class.getCanonicalName() + " must be set");
            }
            return new SingleExchComponent(this);
        }
    }
}
