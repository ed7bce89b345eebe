/*
 * Declares the component contract for BankSetActivity. Its builder takes the BankSetContract view
 * and an AppComponent, and build returns a component that injects the activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BankSetContract;
import com.bralebex.pin.card.mvp.ui.activity.profile.BankSetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface BankSetComponent {

    void  inject (BankSetActivity activity);

    interface  Builder {

        Builder view(BankSetContract.BankSetContractView view);

        Builder appComponent(AppComponent appComponent);

        BankSetComponent build();
    }
}
