/*
 * Declares the component contract for AlipaySetActivity. Its builder takes the AlipaySetContract
 * view and an AppComponent, and build returns a component that can inject the activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.AlipaySetContract;
import com.bralebex.pin.card.mvp.ui.activity.profile.AlipaySetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface AlipaySetComponent {

    void  inject (AlipaySetActivity activity);

    interface  Builder {

        Builder view(AlipaySetContract.AlipaySetContractView view);

        Builder appComponent(AppComponent appComponent);

        AlipaySetComponent build();
    }
}
