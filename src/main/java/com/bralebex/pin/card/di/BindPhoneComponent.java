/*
 * Declares the activity-scoped component for BindPhoneActivity. Its builder receives the
 * BindPhoneContract view and an AppComponent, and build returns a component that injects that
 * activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BindPhoneContract;
import com.bralebex.pin.card.mvp.ui.activity.lg.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface BindPhoneComponent {

    void inject (BindPhoneActivity activity);

    interface  Builder {

        Builder view(BindPhoneContract.BindPhoneContractView view);

        Builder appComponent(AppComponent appComponent);

        BindPhoneComponent build();
    }
}
