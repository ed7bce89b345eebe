/*
 * Builds the presenter for TiXianLShDetailActivity and gives it to the activity on inject, with
 * the model and presenter made on demand from AppComponent objects. The Builder gathers the
 * AppComponent and the view. The constructor only wires providers, so the repository manager, Gson
 * and the other app objects are not touched until inject first calls get(). The component holds
 * one presenter for its whole life.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.TiXianLShDetailContract;
import com.bralebex.pin.card.mvp.model.TiXianLShDetailModel_Factory;
import com.bralebex.pin.card.mvp.presenter.TiXianLShDetailPresenter;
import com.bralebex.pin.card.mvp.presenter.TiXianLShDetailPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.profile.TiXianLShDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the withdrawal record detail screen; the app-wide objects come from AppComponent. */
public final class DaggerTiXianLShDetailComponent {
    /**
     * Wrapped in DoubleCheck, so repeated inject calls on this component all receive the presenter
     * created by the first one.
     */
    private final Provider<TiXianLShDetailPresenter> presenterProvider;

    private DaggerTiXianLShDetailComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The model provider is memoised too, but because the presenter is made only once, the
        // model is requested only once in practice.
        Provider modelProvider = DoubleCheck.provider(TiXianLShDetailModel_Factory.create(app::repositoryManager, app::gson, app::application));
        presenterProvider = DoubleCheck.provider(TiXianLShDetailPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TiXianLShDetailActivity activity) {
        // This call forces the whole chain: the first get() builds the model, then the presenter,
        // and later calls reuse the stored presenter.
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private TiXianLShDetailContract.TiXianLShDetailContractView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected at once with NullPointerException rather than surfacing later as a
            // missing-input error in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(TiXianLShDetailContract.TiXianLShDetailContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerTiXianLShDetailComponent build() {
            // These checks cover a setter that was never called, for example
            // builder().view(v).build() without appComponent, which throws IllegalStateException
            // naming AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TiXianLShDetailContract.TiXianLShDetailContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerTiXianLShDetailComponent(this);
        }
    }
}
