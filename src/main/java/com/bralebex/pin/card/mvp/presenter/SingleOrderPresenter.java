/*
 * Activity-scoped presenter for the SingleOrder contract. The model and view go to the base
 * constructor, four collaborators are assigned afterwards to package-private fields, and onDestroy
 * nulls them after the base cleanup.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SingleOrderContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SingleOrderPresenter extends BasePresenter<SingleOrderContract.SingleOrderContractModel, SingleOrderContract.SingleOrderContractView> {


    /**
     * Not constructor parameters; each remains null until code in this package assigns it after
     * construction.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SingleOrderPresenter(SingleOrderContract.SingleOrderContractModel model, SingleOrderContract.SingleOrderContractView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first. The fields are then cleared so this presenter stops
        // referencing the application and its helpers, and any later use fails with
        // NullPointerException.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
