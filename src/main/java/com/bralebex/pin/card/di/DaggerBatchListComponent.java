/*
 * Creates the batch order list presenter for a fragment. The Builder needs the AppComponent and
 * the fragment's view, the constructor chains a memoised model provider into a memoised presenter
 * provider, and inject hands the single presenter to the fragment through
 * FragmentPresenterInjector.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BatchListContract;
import com.bralebex.pin.card.mvp.model.BatchListModel_Factory;
import com.bralebex.pin.card.mvp.presenter.BatchListPresenter;
import com.bralebex.pin.card.mvp.presenter.BatchListPresenterFactory;
import com.bralebex.pin.card.mvp.ui.fragment.single.BatchListFragment;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.FragmentPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the batch order list fragment; the app-wide objects come from AppComponent. */
public final class DaggerBatchListComponent implements BatchListComponent {
    private final Provider<BatchListPresenter> presenterProvider;

    private DaggerBatchListComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The model receives the repository manager, Gson and Application, each read from the
        // AppComponent only when the factory asks.
        Provider modelProvider = DoubleCheck.provider(BatchListModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // The view is wrapped with InstanceFactory, so every get() returns exactly the object
        // given to the builder.
        presenterProvider = DoubleCheck.provider(BatchListPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static BatchListComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BatchListFragment fragment) {
        // The presenter is created on the first inject; later injects on the same component reuse
        // it.
        FragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements BatchListComponent.Builder {
        private BatchListContract.BatchListContractView view;
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null with a NullPointerException here rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(BatchListContract.BatchListContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BatchListComponent build() {
            // Checked in this order, so with both fields unset the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BatchListContract.BatchListContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBatchListComponent(this);
        }
    }
}
