package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.ui.activity.HomeMainActivity;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Component of the bottom-tab host screen, implemented by HomeMainComponent.
 */
@ActivityScope
public interface HomeMainActivityComponent {

    /**
     * Fills the host activity's injected members from this component's bindings.
     */
    void inject(HomeMainActivity activity);
}
