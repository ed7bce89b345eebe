/*
 * Declares the component that injects TiXianLiuShuuiActivity. Its builder accepts the
 * TiXianLiuShuuiContract view and an AppComponent, and build returns the component.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.TiXianLiuShuuiContract;
import com.bralebex.pin.card.mvp.ui.activity.profile.TiXianLiuShuuiActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface WithdrawFlowComponent {

    void  inject (TiXianLiuShuuiActivity activity);

    interface  Builder {

        WithdrawFlowComponent build();

        Builder view(TiXianLiuShuuiContract.TiXianLiuShuuiContractView view);

        Builder appComponent(AppComponent appComponent);
    }


}
