/*
 * Activity-scoped model that implements the CustomToDialog contract type directly and holds
 * field-injected Gson and Application references.
 */
package com.bralebex.pin.card.mvp.model;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.CustomToDialogContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CustomToDialogModel extends BaseModel implements CustomToDialogContract  {
    @Inject
    Gson gson;
    @Inject
    Application application;

    protected CustomToDialogModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
