/*
 * Activity-scoped model for the SettingMain contract. The repository manager goes to BaseModel,
 * and Gson and Application arrive through field injection after construction.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SettingMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Within one activity-scoped component, every request for this model returns the same instance.
 */
@ActivityScope
public class SettingMainModel extends BaseModel implements SettingMainContract.SettingMainContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SettingMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
