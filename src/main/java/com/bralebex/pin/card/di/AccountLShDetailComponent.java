/*
 * Declares the component for the account flow detail screen: its Builder takes the screen's view
 * and the app-wide AppComponent, and build() returns a component that injects the activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.AccountLShDetailContract;
import com.bralebex.pin.card.mvp.ui.activity.profile.AccountLShDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Component of the account-flow detail screen, implemented by AccountLShDetailComponentImpl.
 */
@ActivityScope
public interface AccountLShDetailComponent {

    void inject(AccountLShDetailActivity activity);

    interface Builder {

        Builder setView(AccountLShDetailContract.AccountLShDetailContractView view);

        Builder setAppComponent(AppComponent appComponent);

        AccountLShDetailComponent build();
    }
}
