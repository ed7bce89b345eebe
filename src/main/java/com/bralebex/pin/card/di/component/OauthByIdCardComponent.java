/*
 * Builds the presenter for OauthByIdCardFragment through a lambda that calls the model and
 * presenter constructors directly. The Builder takes the AppComponent and the fragment's view, and
 * build() checks both are set. The lambda does not run until the first inject, and DoubleCheck
 * then hands every inject that same presenter.
 */
package com.bralebex.pin.card.di.component;

import com.bralebex.pin.card.mvp.contract.OauthByIdCardContract.IOauthByIdCardView;
import com.bralebex.pin.card.mvp.model.OauthByIdCardModel;
import com.bralebex.pin.card.mvp.presenter.OauthByIdCardPresenter;
import com.bralebex.pin.card.mvp.ui.fragment.profile.OauthByIdCardFragment;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.FragmentPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the ID-card tab of the real-name screen. Its model and presenter declare no @Inject members, so
 * they get only their constructor arguments.
 */
public final class OauthByIdCardComponent {
    /**
     * DoubleCheck runs the lambda once and returns its presenter on each later get().
     */
    private final Provider<OauthByIdCardPresenter> presenterProvider;

    private OauthByIdCardComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The locals let the lambda capture just the AppComponent and the view, not the Builder.
        final IOauthByIdCardView view = builder.view;
        // The model is created here, when the presenter is first needed, so repositoryManager() is
        // not called during build().
        presenterProvider = DoubleCheck.provider(() -> new OauthByIdCardPresenter(new OauthByIdCardModel(app.repositoryManager()), view));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OauthByIdCardFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private IOauthByIdCardView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(IOauthByIdCardView view) {
            // Null throws NullPointerException right away.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public OauthByIdCardComponent build() {
            // A setter that was never called throws IllegalStateException naming the missing type,
            // AppComponent first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(IOauthByIdCardView.class.getCanonicalName() + " must be set");
            }
            return new OauthByIdCardComponent(this);
        }
    }
}
