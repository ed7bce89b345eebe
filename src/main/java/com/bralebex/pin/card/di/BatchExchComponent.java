/*
 * Declares the fragment-scoped component for BatchExchFragment. Its builder receives the
 * BatchExchContract view and an AppComponent, and build yields a component that injects the
 * fragment.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BatchExchContract;
import com.bralebex.pin.card.mvp.ui.fragment.home.BatchExchFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface BatchExchComponent {

    void inject (BatchExchFragment fragment);

    interface  Builder {

        Builder view(BatchExchContract.BatchExchContractView view);

        Builder appComponent(AppComponent appComponent);

        BatchExchComponent build();
    }

}
