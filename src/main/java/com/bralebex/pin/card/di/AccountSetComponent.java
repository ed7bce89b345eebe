/*
 * Declares how AccountSetActivity receives its dependencies. A builder accepts the
 * AccountSetContract view through module, plus an AppComponent, and build produces the component
 * whose inject targets that activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.AccountSetContract;
import com.bralebex.pin.card.mvp.ui.activity.profile.AccountSetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface AccountSetComponent {

    void  inject (AccountSetActivity activity);

    interface  Builder {

        Builder module(AccountSetContract.AccountSetContractView view);

        Builder appComponent(AppComponent appComponent);

        AccountSetComponent build();
    }
}
