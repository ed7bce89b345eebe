/*
 * Creates the single card presenter for its fragment. The public Builder takes the AppComponent
 * and the view, the constructor memoises a model provider and a presenter provider, and inject
 * puts the one presenter into the fragment through FragmentPresenterInjector.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.SingleCardContract;
import com.bralebex.pin.card.mvp.model.SingleCardModel_Factory;
import com.bralebex.pin.card.mvp.presenter.SingleCardPresenter;
import com.bralebex.pin.card.mvp.presenter.SingleCardPresenterFactory;
import com.bralebex.pin.card.mvp.ui.fragment.SingleCardFragment;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.FragmentPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the single card tab fragment; the app-wide objects come from AppComponent. */
public final class DaggerSingleCardComponent {
    private final Provider<SingleCardPresenter> presenterProvider;

    private DaggerSingleCardComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The AppComponent getters are method references evaluated only when the model is first
        // built.
        Provider modelProvider = DoubleCheck.provider(SingleCardModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // The presenter is built from the memoised model, the fixed view and four more
        // AppComponent getters.
        presenterProvider = DoubleCheck.provider(SingleCardPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SingleCardFragment fragment) {
        // Each inject on this component returns the same cached presenter.
        FragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private SingleCardContract.SingleCardContractView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // A null throws NullPointerException immediately, so build only sees unset fields as
            // null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(SingleCardContract.SingleCardContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerSingleCardComponent build() {
            // Reports whichever required field is still unset, checking the AppComponent first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SingleCardContract.SingleCardContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerSingleCardComponent(this);
        }
    }
}
