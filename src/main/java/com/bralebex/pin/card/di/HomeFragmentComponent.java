/*
 * Declares the injector for HomeFragment: callers give the Builder the home view and the
 * AppComponent, call build(), then call inject on the fragment.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.HomeContract;
import com.bralebex.pin.card.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Component of the home tab, implemented by HomeFragmentComponentImpl.
 */
@FragmentScope
public interface HomeFragmentComponent {

    void inject(HomeFragment fragment);

    interface Builder {

        Builder setView(HomeContract.HomeContractView view);

        Builder setAppComponent(AppComponent appComponent);

        HomeFragmentComponent build();
    }
}
