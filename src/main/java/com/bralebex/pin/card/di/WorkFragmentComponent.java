/*
 * Declares the fragment-scoped component for WorkFragment. Its builder accepts a WorkContract.View
 * through module and an AppComponent, and build returns the component that injects the fragment.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.WorkContract;
import com.bralebex.pin.card.mvp.ui.fragment.WorkFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface WorkFragmentComponent {

    void  inject (WorkFragment fragment);

    interface  Builder {

        WorkFragmentComponent build();

        Builder module(WorkContract.View view);

        Builder appComponent(AppComponent appComponent);
    }


}
