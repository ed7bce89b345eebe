/*
 * Declares the activity-scoped injector for MoneyTiXianActivity. Its Builder takes the screen's
 * view and the AppComponent, and build() returns the component whose inject sets up the activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.MoneyTiXianContract;
import com.bralebex.pin.card.mvp.ui.activity.profile.MoneyTiXianActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Component of the withdraw screen, implemented by MoneyTiXianComponentImpl.
 */
@ActivityScope
public interface MoneyTiXianComponent {

    void inject(MoneyTiXianActivity activity);

    interface Builder {

        Builder setView(MoneyTiXianContract.MoneyTiXianContractView view);

        Builder setAppComponent(AppComponent appComponent);

        MoneyTiXianComponent build();
    }
}
