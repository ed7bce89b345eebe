/*
 * Implements WebViewComponent for WebViewActivity: a private Builder gathers the AppComponent and
 * the view, and build() hands back the interface. The constructor chains a memoised model provider
 * into a memoised presenter provider fed by AppComponent method references. inject is what first
 * creates the presenter, and every later inject reuses it.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.WebViewContract;
import com.bralebex.pin.card.mvp.model.WebViewModel_Factory;
import com.bralebex.pin.card.mvp.presenter.WebViewPresenter;
import com.bralebex.pin.card.mvp.presenter.WebViewPresenterFactory;
import com.bralebex.pin.card.mvp.ui.activity.WebViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.ActivityPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the web view screen; the app-wide objects come from AppComponent. */
public final class DaggerWebViewComponent implements WebViewComponent {
    /**
     * DoubleCheck keeps the first presenter created, so this component never makes a second one.
     */
    private final Provider<WebViewPresenter> presenterProvider;

    private DaggerWebViewComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // The method references defer each AppComponent call until the model factory's get() runs.
        Provider modelProvider = DoubleCheck.provider(WebViewModel_Factory.create(app::repositoryManager, app::gson, app::application));
        presenterProvider = DoubleCheck.provider(WebViewPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    /**
     * The concrete Builder stays private; this factory method exposes it only as
     * WebViewComponent.Builder.
     */
    public static WebViewComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WebViewActivity activity) {
        // The first call here builds the model and then the presenter, and later calls pass the
        // same presenter again.
        ActivityPresenterInjector.injectPresenter(activity, presenterProvider.get());
    }

    /**
     * The setters override the interface methods with the narrower Builder return type.
     */
    private static final class Builder implements WebViewComponent.Builder {
        private WebViewContract.WebViewContractView view;
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(WebViewContract.WebViewContractView view) {
            // A null view throws NullPointerException here, before any component exists.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WebViewComponent build() {
            // Catches setters that were never called; IllegalStateException names the missing
            // type, AppComponent first and then the view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(WebViewContract.WebViewContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerWebViewComponent(this);
        }
    }
}
