/*
 * Activity-scoped presenter with no logic of its own: the constructor passes model and view to
 * BasePresenter and onDestroy clears the four references it holds to the error handler, app
 * manager, image loader and application.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.AccountLiuShuiContract.AccountLiuShuiContractModel;
import com.bralebex.pin.card.mvp.contract.AccountLiuShuiContract.AccountLiuShuiContractView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 流水明细
 */
@ActivityScope
public class AccountLiuShuiPresenter extends BasePresenter<AccountLiuShuiContractModel, AccountLiuShuiContractView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AccountLiuShuiPresenter(AccountLiuShuiContractModel model, AccountLiuShuiContractView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting each field to null drops this presenter's hold on the object after the base
        // teardown has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
