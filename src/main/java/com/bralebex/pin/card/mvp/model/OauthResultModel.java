/*
 * Activity-scoped MVP model that passes the repository manager to BaseModel and declares no data
 * methods, so it only takes part in construction and teardown.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.OauthResultContract.IOauthResultModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class OauthResultModel extends BaseModel implements IOauthResultModel {
    com.google.gson.Gson gson;
    Application application;

    public OauthResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup runs before the Gson and Application references are dropped, so the model holds
     * neither once the activity scope is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
