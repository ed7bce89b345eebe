/*
 * Model layer behind the AccountLShDetail contract: it passes the repository manager up to
 * BaseModel and receives Gson and Application by field injection, adding no data calls of its own.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLShDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AccountLShDetailModel extends BaseModel implements AccountLShDetailContract.AccountLShDetailContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AccountLShDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared only after BaseModel's teardown has run, so the destroyed model stops
        // holding the injected Gson and Application.
        this.gson = null;
        this.application = null;
    }
}
