/*
 * Builds the presenter for OauthResultActivity with a lambda that calls the model and presenter
 * constructors directly. The Builder collects the AppComponent and the view, and build() refuses
 * to go on without either. The first inject runs the lambda, and DoubleCheck returns that
 * presenter on every later inject.
 */
package com.bralebex.pin.card.di.component;

import com.bralebex.pin.card.mvp.contract.OauthResultContract.IOauthResultView;
import com.bralebex.pin.card.mvp.model.OauthResultModel;
import com.bralebex.pin.card.mvp.presenter.OauthResultPresenter;
import com.bralebex.pin.card.mvp.ui.activity.profile.OauthResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the real-name result screen. Its model and presenter declare no @Inject members, so
 * they get only their constructor arguments.
 */
public final class OauthResultComponent {
    /**
     * Memoised, so this component creates at most one presenter.
     */
    private final Provider<OauthResultPresenter> presenterProvider;

    private OauthResultComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // Copying into locals keeps the Builder out of the lambda's captured state.
        final IOauthResultView view = builder.view;
        // Runs on the first get(), calling repositoryManager() only then and giving the new model
        // to this presenter alone.
        presenterProvider = DoubleCheck.provider(() -> new OauthResultPresenter(new OauthResultModel(app.repositoryManager()), view));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OauthResultActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private IOauthResultView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(IOauthResultView view) {
            // Null is rejected here with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public OauthResultComponent build() {
            // Both inputs are checked before the constructor copies them; a missing one throws
            // IllegalStateException naming its type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(IOauthResultView.class.getCanonicalName() + " must be set");
            }
            return new OauthResultComponent(this);
        }
    }
}
