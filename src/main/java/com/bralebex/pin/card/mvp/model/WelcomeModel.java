/*
 * Activity-scoped model for the Welcome contract. It builds on CommonModel rather than BaseModel
 * directly and adds field-injected Gson and Application.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.WelcomeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

@ActivityScope
public class WelcomeModel extends CommonModel implements WelcomeContract.WelcomeContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // CommonModel does not override onDestroy, so this call reaches BaseModel's teardown
        // before the two fields are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
