/*
 * Implements WithdrawFlowComponent for TiXianLiuShuuiActivity, so callers only ever see the
 * interface and its Builder. The private Builder collects the AppComponent and the view, and
 * build() returns the component under the interface type. The constructor wires a memoised model
 * provider into a memoised presenter provider. Nothing is created until inject asks for the
 * presenter.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.TiXianLiuShuuiContract;
import com.bralebex.pin.card.mvp.model.TiXianLiuShuuiModel_Factory;
import com.bralebex.pin.card.mvp.presenter.TiXianLiuShuuiPresenter;
import com.bralebex.pin.card.mvp.presenter.TiXianLiuShuuiPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.TiXianLiuShuuiActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the withdrawal records screen; the app-wide objects come from AppComponent. */
public final class DaggerTiXianLiuShuuiComponent implements WithdrawFlowComponent {
    /**
     * Holds the single presenter for this component; DoubleCheck makes the first get() create it
     * and later calls return it unchanged.
     */
    private final Provider<TiXianLiuShuuiPresenter> presenterProvider;

    private DaggerTiXianLiuShuuiComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The AppComponent method references are evaluated lazily, each time the model factory
        // pulls from them, not at construction.
        Provider modelProvider = DoubleCheck.provider(TiXianLiuShuuiModel_Factory.create(app::repositoryManager, app::gson, app::application));
        presenterProvider = DoubleCheck.provider(TiXianLiuShuuiPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    /**
     * Returns the private Builder typed as WithdrawFlowComponent.Builder, so outside code can
     * reach it only through the interface's setters and build().
     */
    public static WithdrawFlowComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TiXianLiuShuuiActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    /**
     * The overriding setters return this concrete Builder, a covariant return that still satisfies
     * the interface.
     */
    private static final class Builder implements WithdrawFlowComponent.Builder {
        private TiXianLiuShuuiContract.TiXianLiuShuuiContractView view;
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null fails immediately with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(TiXianLiuShuuiContract.TiXianLiuShuuiContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WithdrawFlowComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TiXianLiuShuuiContract.TiXianLiuShuuiContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerTiXianLiuShuuiComponent(this);
        }
    }
}
