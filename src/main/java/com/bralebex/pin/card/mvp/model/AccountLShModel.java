/*
 * Fragment-level model for the AccountLSh contract. It forwards the repository manager to
 * BaseModel and keeps field-injected Gson and Application references until destroyed.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLShContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Inside one fragment-scoped component, Dagger hands out a single shared instance of this model.
 */
@FragmentScope
public class AccountLShModel extends BaseModel implements AccountLShContract.AccountLShContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AccountLShModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and then both injected references are dropped.
        this.gson = null;
        this.application = null;
    }
}
