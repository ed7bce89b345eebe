/*
 * Model for the SingleExch contract within a fragment. It holds field-injected Gson and
 * Application and defines no data calls beyond BaseModel's.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SingleExchContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * A fragment-scoped component reuses this instance rather than constructing a new one for each
 * request.
 */
@FragmentScope
public class SingleExchModel extends BaseModel implements SingleExchContract.SingleExchContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SingleExchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
