/*
 * Model for the AccountLiuShui contract at activity level. The repository manager goes to
 * BaseModel through the constructor, and Gson and Application arrive afterwards by field
 * injection.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLiuShuiContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AccountLiuShuiModel extends BaseModel implements AccountLiuShuiContract.AccountLiuShuiContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AccountLiuShuiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after super.onDestroy(), so any later use of either field sees null.
        this.gson = null;
        this.application = null;
    }
}
