/*
 * Declares the settings screen's component: inject a SettingMainActivity, built through a Builder
 * that takes the view and the AppComponent.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.SettingMainContract;
import com.bralebex.pin.card.mvp.ui.activity.profile.SettingMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Component of the settings screen, implemented by SettingMainComponentImpl.
 */
@ActivityScope
public interface SettingMainComponent {

    void inject(SettingMainActivity activity);

    /**
     * Both setters return the Builder, so the calls chain into build().
     */
    interface Builder {

        Builder setView(SettingMainContract.SettingMainContractView view);

        Builder setAppComponent(AppComponent appComponent);

        SettingMainComponent build();
    }
}
