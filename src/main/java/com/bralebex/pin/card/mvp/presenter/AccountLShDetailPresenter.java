/*
 * Presenter scoped to an activity that forwards its model and view to the framework's
 * BasePresenter and holds four framework references, which onDestroy releases. It declares no
 * other behaviour, so any further work lies in the base class and the contract types.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLShDetailContract.AccountLShDetailContractModel;
import com.bralebex.pin.card.mvp.contract.AccountLShDetailContract.AccountLShDetailContractView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 交易流水详情
 */
@ActivityScope
public class AccountLShDetailPresenter extends BasePresenter<AccountLShDetailContractModel, AccountLShDetailContractView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Both arguments go straight to the base constructor; no field is set here.
     */
    public AccountLShDetailPresenter(AccountLShDetailContractModel model, AccountLShDetailContractView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
