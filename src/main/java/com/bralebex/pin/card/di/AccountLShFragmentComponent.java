/*
 * Declares a fragment-scoped injector for AccountLShFragment. Its Builder takes the screen's view
 * and the AppComponent, and build() returns the component whose inject fills the fragment.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.AccountLShContract;
import com.bralebex.pin.card.mvp.ui.fragment.profile.AccountLShFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

@FragmentScope
public interface AccountLShFragmentComponent {
    void inject(AccountLShFragment fragment);

    interface Builder{
        AccountLShFragmentComponent.Builder setView(AccountLShContract.AccountLShContractView view);
        AccountLShFragmentComponent.Builder setAppComponent(AppComponent appComponent);
        AccountLShFragmentComponent build();
    }
}
