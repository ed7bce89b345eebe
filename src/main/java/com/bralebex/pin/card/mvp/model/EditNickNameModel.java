/*
 * Model for the EditNickName contract. The repository manager goes to BaseModel, and Gson and
 * Application are field-injected after the constructor returns.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.EditNickNameContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class EditNickNameModel extends BaseModel implements EditNickNameContract.EditNickNameContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public EditNickNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after BaseModel's teardown, so nothing reads them once the model is
        // destroyed.
        this.gson = null;
        this.application = null;
    }
}
