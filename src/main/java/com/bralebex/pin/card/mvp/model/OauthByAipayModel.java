/*
 * Fragment-scoped MVP model that hands the repository manager to BaseModel and adds no data
 * methods, leaving teardown as its only behaviour beyond construction.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.OauthByAipayContract.IOauthByAipayModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@FragmentScope
public class OauthByAipayModel extends BaseModel implements IOauthByAipayModel {
    com.google.gson.Gson gson;
    Application application;

    public OauthByAipayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The base class cleans up before the Gson and Application references are nulled, so the model
     * keeps neither after its fragment scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
