/*
 * Declares the fragment-scoped component for BatchCardFragment. Its builder receives the
 * BatchCardContract view and an AppComponent, and build yields a component that injects the
 * fragment.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.BatchCardContract;
import com.bralebex.pin.card.mvp.ui.fragment.BatchCardFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface BatchCardComponent {

    void inject (BatchCardFragment fragment);

    interface  Builder {

        Builder view(BatchCardContract.BatchCardContractView view);

        Builder appComponent(AppComponent appComponent);

        BatchCardComponent build();
    }

}
