/*
 * Holds the view passed to the constructor and supplies it, with the injected HomeMainModel
 * returned as the contract's model type, for activity-scoped injection.
 */
package com.bralebex.pin.card.di.home;

import com.bralebex.pin.card.mvp.contract.HomeMainContract;
import com.bralebex.pin.card.mvp.model.HomeMainModel;
import com.jess.arms.di.scope.ActivityScope;

public class HomeMainModule {

    private HomeMainContract.HomeMainContractView view;

    public HomeMainModule(HomeMainContract.HomeMainContractView view) {
        this.view = view;
    }

    @ActivityScope
    HomeMainContract.HomeMainContractView provideHomeMainView() {
        return this.view;
    }

    @ActivityScope
    HomeMainContract.HomeMainContractModel provideHomeMainModel(HomeMainModel model) {
        return model;
    }
}
