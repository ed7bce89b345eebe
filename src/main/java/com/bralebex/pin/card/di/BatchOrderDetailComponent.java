/*
 * Declares the activity-scoped component for BatchOrderDetailActivity. Its builder receives the
 * BatchOrderDetailContract view and an AppComponent, and build returns a component that injects
 * that activity.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BatchOrderDetailContract;
import com.bralebex.pin.card.mvp.ui.activity.single.BatchOrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface BatchOrderDetailComponent {

    void inject (BatchOrderDetailActivity activity);

    interface  Builder {

        Builder view(BatchOrderDetailContract.BatchOrderDetailContractView view);

        Builder appComponent(AppComponent appComponent);

        BatchOrderDetailComponent build();
    }
}
