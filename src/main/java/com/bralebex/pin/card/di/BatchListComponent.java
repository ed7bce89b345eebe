/*
 * Declares the fragment-scoped component for BatchListFragment. Its builder receives the
 * BatchListContract view and an AppComponent, and build yields a component that injects the
 * fragment.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BatchListContract;
import com.bralebex.pin.card.mvp.ui.fragment.single.BatchListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface BatchListComponent {

    void inject (BatchListFragment fragment);

    interface  Builder {

        Builder view(BatchListContract.BatchListContractView view);

        Builder appComponent(AppComponent appComponent);

        BatchListComponent build();
    }

}
