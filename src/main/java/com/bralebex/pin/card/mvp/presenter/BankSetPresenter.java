/*
 * Presenter bound to activity scope whose whole behaviour is handing its model and view to
 * BasePresenter and, on destroy, nulling the four framework references it declares.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.BankSetContract.BankSetContractModel;
import com.bralebex.pin.card.mvp.contract.BankSetContract.BankSetContractView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的银行卡
 */
@ActivityScope
public class BankSetPresenter extends BasePresenter<BankSetContractModel, BankSetContractView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * No checks happen here; the arguments reach the base class as given.
     */
    public BankSetPresenter(BankSetContractModel model, BankSetContractView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references keeps them from being reached through this presenter afterwards.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
