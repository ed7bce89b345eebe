/*
 * Creates the batch exchange presenter for a fragment from the shared AppComponent and the
 * fragment's view. The builder collects both, and the constructor wraps a model factory and a
 * presenter factory in DoubleCheck, so each object is created once per component. inject then
 * gives that presenter to the fragment, and repeated calls give out the same one.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BatchExchContract;
import com.bralebex.pin.card.mvp.model.BatchExchModel_Factory;
import com.bralebex.pin.card.mvp.presenter.BatchExchPresenter;
import com.bralebex.pin.card.mvp.presenter.BatchExchPresenterFactory;
import com.bralebex.pin.card.mvp.ui.fragment.home.BatchExchFragment;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.FragmentPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the batch card exchange fragment; the app-wide objects come from AppComponent. */
public final class DaggerBatchExchComponent implements BatchExchComponent {
    private final Provider<BatchExchPresenter> presenterProvider;

    private DaggerBatchExchComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The app:: references are Providers called only when a factory first runs, so the
        // AppComponent getters are read lazily and not here.
        Provider modelProvider = DoubleCheck.provider(BatchExchModel_Factory.create(app::repositoryManager, app::gson, app::application));
        presenterProvider = DoubleCheck.provider(BatchExchPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    /**
     * The builder is handed out as the interface type, since the concrete Builder is private.
     */
    public static BatchExchComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BatchExchFragment fragment) {
        // The first get() builds the model and then the presenter; later calls return the cached
        // presenter.
        FragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements BatchExchComponent.Builder {
        private BatchExchContract.BatchExchContractView view;
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException at once for a null argument, so a null
            // never reaches build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(BatchExchContract.BatchExchContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BatchExchComponent build() {
            // Both fields start out null, and a missing one is rejected with an
            // IllegalStateException naming its type, such as
            // "com.jess.arms.di.component.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BatchExchContract.BatchExchContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBatchExchComponent(this);
        }
    }
}
