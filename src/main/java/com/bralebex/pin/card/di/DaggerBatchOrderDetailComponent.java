/*
 * Creates the batch order detail presenter for its activity. The Builder gathers the AppComponent
 * and the view, and the constructor builds DoubleCheck providers for the model and the presenter,
 * so they are built lazily and once per component. inject fetches the presenter and hands it to
 * the activity through ActivityPresenterInjector.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BatchOrderDetailContract;
import com.bralebex.pin.card.mvp.model.BatchOrderDetailModel_Factory;
import com.bralebex.pin.card.mvp.presenter.BatchOrderDetailPresenter;
import com.bralebex.pin.card.mvp.presenter.BatchOrderDetailPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.single.BatchOrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the batch order detail screen; the app-wide objects come from AppComponent. */
public final class DaggerBatchOrderDetailComponent implements BatchOrderDetailComponent {
    private final Provider<BatchOrderDetailPresenter> presenterProvider;

    private DaggerBatchOrderDetailComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // Nothing is created yet: the factories and the app:: method references run only on the
        // first get().
        Provider modelProvider = DoubleCheck.provider(BatchOrderDetailModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // The six presenter inputs are the model provider, the view, and four AppComponent
        // getters, listed in the order the factory's create takes them.
        presenterProvider = DoubleCheck.provider(BatchOrderDetailPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static BatchOrderDetailComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BatchOrderDetailActivity activity) {
        // Repeated injects on one component return the same presenter, because the provider is a
        // DoubleCheck.
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements BatchOrderDetailComponent.Builder {
        private BatchOrderDetailContract.BatchOrderDetailContractView view;
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Preconditions.checkNotNull throws NullPointerException on null, so build only has to
            // check for fields that were never set.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(BatchOrderDetailContract.BatchOrderDetailContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BatchOrderDetailComponent build() {
            // A missing AppComponent is reported first; the view is checked only once the
            // AppComponent is present.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BatchOrderDetailContract.BatchOrderDetailContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBatchOrderDetailComponent(this);
        }
    }
}
