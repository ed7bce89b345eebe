/*
 * Declares the activity-scoped component for BatchOrderActivity. Its builder receives the
 * BatchOrderContract view and an AppComponent, and build yields a component that injects that
 * activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BatchOrderContract;
import com.bralebex.pin.card.mvp.ui.activity.single.BatchOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface BatchOrderComponent {

    void inject (BatchOrderActivity activity);

    interface  Builder {

        Builder view(BatchOrderContract.BatchOrderContractView view);

        Builder appComponent(AppComponent appComponent);

        BatchOrderComponent build();
    }
}
