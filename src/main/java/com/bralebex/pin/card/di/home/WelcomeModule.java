/*
 * Holds the view passed to the constructor and supplies it, with the injected WelcomeModel
 * returned as the contract's model type, for activity-scoped injection.
 */
package com.bralebex.pin.card.di.home;

import com.bralebex.pin.card.mvp.contract.WelcomeContract;
import com.bralebex.pin.card.mvp.model.WelcomeModel;
import com.jess.arms.di.scope.ActivityScope;

public class WelcomeModule {

    private WelcomeContract.WelcomeContractView view;

    public WelcomeModule(WelcomeContract.WelcomeContractView view) {
        this.view = view;
    }

    @ActivityScope
    WelcomeContract.WelcomeContractView provideWelcomeView() {
        return this.view;
    }

    @ActivityScope
    WelcomeContract.WelcomeContractModel provideWelcomeModel(WelcomeModel model) {
        return model;
    }
}
