/*
 * Builds the presenter for OauthApplyActivity by calling the model and presenter constructors
 * directly inside a lambda, rather than through generated factories. The Builder gathers the
 * AppComponent and the view, and build() checks both. The lambda runs on the first inject, and
 * DoubleCheck keeps its presenter for every later inject.
 */
package com.bralebex.pin.card.di.component;

import com.bralebex.pin.card.mvp.contract.OauthApplyContract.IOauthApplyView;
import com.bralebex.pin.card.mvp.model.OauthApplyModel;
import com.bralebex.pin.card.mvp.presenter.OauthApplyPresenter;
import com.bralebex.pin.card.mvp.ui.activity.profile.OauthApplyActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the real-name apply screen. Its model and presenter declare no @Inject members, so
 * they get only their constructor arguments.
 */
public final class OauthApplyComponent {
    /**
     * Memoised: the lambda behind it runs once, so every inject call on this component gets one
     * presenter.
     */
    private final Provider<OauthApplyPresenter> presenterProvider;

    private OauthApplyComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // Copied into locals so the lambda captures only the AppComponent and the view, not the
        // Builder.
        final IOauthApplyView view = builder.view;
        // repositoryManager() is called only when this lambda first runs, and the new model built
        // here belongs to that presenter alone.
        presenterProvider = DoubleCheck.provider(() -> new OauthApplyPresenter(new OauthApplyModel(app.repositoryManager()), view));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OauthApplyActivity activity) {
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private IOauthApplyView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // Null throws NullPointerException here, so the lambda never captures a null
            // AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(IOauthApplyView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public OauthApplyComponent build() {
            // Both inputs are checked before the constructor copies them; a missing one throws
            // IllegalStateException naming its type.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(IOauthApplyView.class.getCanonicalName() + " must be set");
            }
            return new OauthApplyComponent(this);
        }
    }
}
