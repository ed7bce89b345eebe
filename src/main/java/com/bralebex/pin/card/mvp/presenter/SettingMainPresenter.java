/*
 * Activity-scoped presenter for the SettingMain contract. The base class takes the model and view
 * at construction. Four collaborators are assigned to package-private fields afterwards, and
 * onDestroy releases all of them.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SettingMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingMainPresenter extends BasePresenter<SettingMainContract.SettingMainContractModel, SettingMainContract.SettingMainContractView> {
    /**
     * Package-private and not constructor parameters, so they can be assigned from this package
     * after construction. Until then they are null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SettingMainPresenter(SettingMainContract.SettingMainContractModel model, SettingMainContract.SettingMainContractView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first. Nulling the four fields afterwards drops this presenter's
        // references to the application, app manager and other collaborators, so any later use of
        // them fails with NullPointerException.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
