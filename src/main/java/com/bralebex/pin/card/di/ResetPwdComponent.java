/*
 * Declares the reset password screen's component: inject a ResetPwdActivity, with a Builder taking
 * the view and the AppComponent.
 */
package com.bralebex.pin.card.di;

import com.bralebex.pin.card.mvp.contract.ResetPwdContract;
import com.bralebex.pin.card.mvp.ui.activity.profile.ResetPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Component of the reset password screen, implemented by ResetPwdComponentImpl.
 */
@ActivityScope
public interface ResetPwdComponent {

    void inject(ResetPwdActivity activity);

    /**
     * The chained setters both feed build(), which returns the ResetPwdComponent.
     */
    interface Builder {

        Builder setView(ResetPwdContract.ResetPwdContractView view);

        Builder setAppComponent(AppComponent appComponent);

        ResetPwdComponent build();
    }
}
