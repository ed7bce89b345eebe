/*
 * Builds the presenter for OauthByAipayFragment by calling the model and presenter constructors
 * directly in a lambda. The Builder collects the AppComponent and the fragment's view, and build()
 * rejects either one if it is missing. DoubleCheck runs the lambda on the first inject and returns
 * the same presenter after that.
 */
package com.bralebex.pin.card.di.component;

import com.bralebex.pin.card.mvp.contract.OauthByAipayContract.IOauthByAipayView;
import com.bralebex.pin.card.mvp.model.OauthByAipayModel;
import com.bralebex.pin.card.mvp.presenter.OauthByAipayPresenter;
import com.bralebex.pin.card.mvp.ui.fragment.profile.OauthByAipayFragment;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.FragmentPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the face-recognition tab of the real-name screen. Its model and presenter declare no @Inject members, so
 * they get only their constructor arguments.
 */
public final class OauthByAipayComponent {
    /**
     * Only the first get() runs the lambda; later calls, from any inject, return the stored
     * presenter.
     */
    private final Provider<OauthByAipayPresenter> presenterProvider;

    private OauthByAipayComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // Held in locals so the lambda keeps the AppComponent and view without holding on to the
        // Builder.
        final IOauthByAipayView view = builder.view;
        // The repository manager is fetched only when the presenter is first created, and the
        // model built alongside it is used by nothing else.
        presenterProvider = DoubleCheck.provider(() -> new OauthByAipayPresenter(new OauthByAipayModel(app.repositoryManager()), view));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OauthByAipayFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private IOauthByAipayView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(IOauthByAipayView view) {
            // A null view fails at once with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public OauthByAipayComponent build() {
            // Checks the AppComponent first, so with both inputs missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(IOauthByAipayView.class.getCanonicalName() + " must be set");
            }
            return new OauthByAipayComponent(this);
        }
    }
}
