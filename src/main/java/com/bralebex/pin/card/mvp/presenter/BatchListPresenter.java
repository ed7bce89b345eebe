/*
 * Fragment-scoped presenter consisting of a pass-through constructor and an onDestroy that, after
 * the base teardown, drops the four framework references held in its fields.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.BatchListContract.BatchListContractModel;
import com.bralebex.pin.card.mvp.contract.BatchListContract.BatchListContractView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 批量卡列表
 */
@FragmentScope
public class BatchListPresenter extends BasePresenter<BatchListContractModel, BatchListContractView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Model and view go to BasePresenter unchanged; nothing else is initialised.
     */
    public BatchListPresenter(BatchListContractModel model, BatchListContractView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling means these objects are no longer reachable through this presenter once it is
        // destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
