/*
 * Builds the presenter for SingleListFragment from an AppComponent and the fragment's view, and
 * passes it to the fragment on inject. newBuilder() creates the Builder that gathers both inputs.
 * The constructor only links providers: a memoised model made from AppComponent objects feeds a
 * memoised presenter. The first inject creates both, and later injects reuse the presenter.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.SingleListContract;
import com.bralebex.pin.card.mvp.model.SingleListModel_Factory;
import com.bralebex.pin.card.mvp.presenter.SingleListPresenter;
import com.bralebex.pin.card.mvp.presenter.SingleListPresenterFactory;
import com.bralebex.pin.card.mvp.ui.fragment.single.SingleListFragment;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.FragmentPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the single order list fragment; the app-wide objects come from AppComponent. */
public final class SingleListComponent {
    /**
     * Memoised by DoubleCheck, so all inject calls on this component share one presenter.
     */
    private final Provider<SingleListPresenter> presenterProvider;

    private SingleListComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The method references pull repository manager, Gson and application from AppComponent
        // only when the model is first built.
        Provider modelProvider = DoubleCheck.provider(SingleListModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // InstanceFactory presents the already-held view as a Provider for the presenter factory.
        presenterProvider = DoubleCheck.provider(SingleListPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void inject(SingleListFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private SingleListContract.SingleListContractView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // Null throws NullPointerException here rather than reaching build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(SingleListContract.SingleListContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public SingleListComponent build() {
            // Covers setters that were never called, checking the AppComponent before the view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SingleListContract.SingleListContractView.class.getCanonicalName() + " must be set");
            }
            return new SingleListComponent(this);
        }
    }
}
