/*
 * Creates the batch orders presenter and sets it on an MVPArms BaseActivity. The AppComponent and
 * view come in through the Builder, the model and presenter providers are memoised so each
 * component makes at most one of each, and inject writes the presenter through
 * BaseActivity_MembersInjector.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BatchOrderContract;
import com.bralebex.pin.card.mvp.model.BatchOrderModel_Factory;
import com.bralebex.pin.card.mvp.presenter.BatchOrderPresenter;
import com.bralebex.pin.card.mvp.presenter.BatchOrderPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.single.BatchOrderActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the batch orders screen (an MVPArms BaseActivity); the app-wide objects come from AppComponent. */
public final class DaggerBatchOrderComponent implements BatchOrderComponent {
    private final Provider<BatchOrderPresenter> presenterProvider;

    private DaggerBatchOrderComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // Memoised, so the model is built on the first presenter request, using the AppComponent's
        // repository manager, Gson and Application.
        Provider modelProvider = DoubleCheck.provider(BatchOrderModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // The presenter receives the model, the view, and the error handler, Application, image
        // loader and AppManager from the AppComponent.
        presenterProvider = DoubleCheck.provider(BatchOrderPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static BatchOrderComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BatchOrderActivity activity) {
        // The BaseActivity members injector is used here, whereas the other activity components
        // here go through ActivityPresenterInjector.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements BatchOrderComponent.Builder {
        private BatchOrderContract.BatchOrderContractView view;
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails immediately with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(BatchOrderContract.BatchOrderContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BatchOrderComponent build() {
            // build fails unless both setters have been called; the message is the missing type's
            // canonical name followed by " must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BatchOrderContract.BatchOrderContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBatchOrderComponent(this);
        }
    }
}
