/*
 * Activity-scoped model for the WebView contract. It holds field-injected Gson and Application and
 * adds no repository calls beyond BaseModel's.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.WebViewContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WebViewModel extends BaseModel implements WebViewContract.WebViewContractModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, and then both injected references are dropped.
        this.gson = null;
        this.application = null;
    }
}
