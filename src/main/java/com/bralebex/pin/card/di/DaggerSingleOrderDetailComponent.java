/*
 * Creates the single order detail presenter for its activity from the AppComponent and the view.
 * DoubleCheck providers build the model and presenter on first use and keep them, and inject gives
 * that presenter to the activity through ActivityPresenterInjector. The concrete Builder is public
 * and used directly.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.SingleOrderDetailContract;
import com.bralebex.pin.card.mvp.model.SingleOrderDetailModel_Factory;
import com.bralebex.pin.card.mvp.presenter.SingleOrderDetailPresenter;
import com.bralebex.pin.card.mvp.presenter.SingleOrderDetailPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.single.SingleOrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the single order detail screen; the app-wide objects come from AppComponent. */
public final class DaggerSingleOrderDetailComponent {
    private final Provider<SingleOrderDetailPresenter> presenterProvider;

    private DaggerSingleOrderDetailComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The model is created lazily, from the repository manager, Gson and Application read
        // through the AppComponent.
        Provider modelProvider = DoubleCheck.provider(SingleOrderDetailModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // The view is kept by InstanceFactory, and the remaining presenter inputs are resolved
        // from the AppComponent when the presenter is first requested.
        presenterProvider = DoubleCheck.provider(SingleOrderDetailPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(SingleOrderDetailActivity activity) {
        // The first inject creates the presenter, and any later one reuses it.
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private SingleOrderDetailContract.SingleOrderDetailContractView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(SingleOrderDetailContract.SingleOrderDetailContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerSingleOrderDetailComponent build() {
            // Without both inputs, build throws IllegalStateException naming the missing type,
            // such as "...SingleOrderDetailContractView must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SingleOrderDetailContract.SingleOrderDetailContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerSingleOrderDetailComponent(this);
        }
    }
}
