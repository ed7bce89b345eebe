/*
 * Fragment-scoped MVP model that forwards the repository manager to BaseModel and defines no data
 * methods, so teardown is its only behaviour beyond construction.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.OauthByIdCardContract.IOauthByIdCardModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@FragmentScope
public class OauthByIdCardModel extends BaseModel implements IOauthByIdCardModel {
    com.google.gson.Gson gson;
    Application application;

    public OauthByIdCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base teardown happens first; afterwards the Gson and Application fields are set to null so
     * the destroyed model holds neither reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
