/*
 * Builds the presenter for TiXianLShFragment from an AppComponent and the fragment's view, then
 * gives it to the fragment on inject. The Builder collects both inputs. The constructor turns them
 * into a chain of providers, model first and then presenter, that nothing runs until the first
 * inject. Create the component through builder() and build(), then call inject.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.TiXianLShContract;
import com.bralebex.pin.card.mvp.model.TiXianLShModel_Factory;
import com.bralebex.pin.card.mvp.presenter.TiXianLShPresenter;
import com.bralebex.pin.card.mvp.presenter.TiXianLShPresenterFactory;
import com.bralebex.pin.card.mvp.ui.fragment.profile.TiXianLShFragment;
import com.jess.arms.di.component.AppComponent;
import com.welravia.baselibrary.base.FragmentPresenterInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Wires the withdrawal record list fragment; the app-wide objects come from AppComponent. */
public final class DaggerTiXianLShComponent {
    /**
     * DoubleCheck memoises the presenter: the first get() creates it, and every later get(),
     * including one from a second inject call, returns that same instance.
     */
    private final Provider<TiXianLShPresenter> presenterProvider;

    private DaggerTiXianLShComponent(final Builder builder) {
        final AppComponent app = builder.appComponent;
        // Each method reference stays lazy: it asks the AppComponent for its object only when the
        // model factory runs, which happens when the presenter is first needed.
        Provider modelProvider = DoubleCheck.provider(TiXianLShModel_Factory.create(app::repositoryManager, app::gson, app::application));
        // InstanceFactory wraps the view the builder already holds, so the presenter factory
        // receives it as a Provider like its other inputs.
        presenterProvider = DoubleCheck.provider(TiXianLShPresenterFactory.create(modelProvider, InstanceFactory.create(builder.view),
                app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(TiXianLShFragment fragment) {
        FragmentPresenterInjector.injectPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private TiXianLShContract.TiXianLShContractView view;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException, so build() only has to deal
            // with setters that were never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(TiXianLShContract.TiXianLShContractView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerTiXianLShComponent build() {
            // Both checks run before the constructor reads the builder's fields; calling a setter
            // twice just keeps the last value.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(TiXianLShContract.TiXianLShContractView.class.getCanonicalName() + " must be set");
            }
            return new DaggerTiXianLShComponent(this);
        }
    }
}
