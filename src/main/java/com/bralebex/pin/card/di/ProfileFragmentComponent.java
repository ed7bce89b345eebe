/*
 * Declares the profile tab's component: inject a ProfileFragment, and a Builder that needs the
 * view and the AppComponent before build().
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.ProfileContract;
import com.bralebex.pin.card.mvp.ui.fragment.ProfileFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Component of the profile tab, implemented by ProfileComponentImpl.
 */
@FragmentScope
public interface ProfileFragmentComponent {

    void inject(ProfileFragment fragment);

    /**
     * Each setter returns the Builder so the calls chain into build().
     */
    interface Builder {

        Builder setView(ProfileContract.ProfileContractView view);

        Builder setAppComponent(AppComponent appComponent);

        ProfileFragmentComponent build();
    }
}
