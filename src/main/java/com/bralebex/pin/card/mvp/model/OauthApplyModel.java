/*
 * Activity-scoped MVP model that passes the repository manager to BaseModel and declares no data
 * methods of its own, so its only behaviour beyond construction is teardown.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.OauthApplyContract.IOauthApplyModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class OauthApplyModel extends BaseModel implements IOauthApplyModel {
    com.google.gson.Gson gson;
    Application application;

    public OauthApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup runs first, then the Gson and Application references are cleared so this model
     * no longer holds them once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
