/*
 * Fragment-scoped model for the Work contract. It forwards the repository manager to BaseModel and
 * keeps Gson and Application, which are injected after construction.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.WorkContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Dagger reuses a single instance of this model within each fragment-scoped component.
 */
@FragmentScope
public class WorkModel extends BaseModel implements WorkContract.WorkContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
