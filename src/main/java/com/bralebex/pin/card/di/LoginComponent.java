/*
 * Declares the activity-scoped injector for LoginActivity. Its Builder collects the login view and
 * the AppComponent, and build() yields the component whose inject fills the activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.LoginContract;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Component of the login screen, implemented by LoginComponentImpl.
 */
@ActivityScope
public interface LoginComponent {

    void inject(LoginActivity activity);

    interface Builder {

        Builder setView(LoginContract.LoginContractView view);

        Builder setAppComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
