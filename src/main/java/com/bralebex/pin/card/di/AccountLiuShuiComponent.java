/*
 * Declares the injection contract for AccountLiuShuiActivity. A builder accepts the view and an
 * AppComponent, and build returns a component whose inject targets the activity;
 * AccountLiuShuiComponentImpl implements it.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.AccountLiuShuiContract;
import com.bralebex.pin.card.mvp.ui.activity.profile.AccountLiuShuiActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface AccountLiuShuiComponent {

    void  inject (AccountLiuShuiActivity activity);

    interface  Builder {

        Builder module(AccountLiuShuiContract.AccountLiuShuiContractView view);

        Builder appComponent(AppComponent appComponent);

        AccountLiuShuiComponent build();
    }
}
