/*
 * Activity-scoped presenter: the constructor hands model and view to BasePresenter, onDestroy
 * clears four framework references, and a private page counter is kept per instance.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.HomeMainContract.HomeMainContractModel;
import com.bralebex.pin.card.mvp.contract.HomeMainContract.HomeMainContractView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 首页
 */
@ActivityScope
public class HomeMainPresenter extends BasePresenter<HomeMainContractModel, HomeMainContractView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * Starts at 1 for every new presenter instance; onDestroy leaves it untouched.
     */
    private int page = 1; //当前页码


    /**
     * Both arguments go directly to the base constructor.
     */
    public HomeMainPresenter(HomeMainContractModel model, HomeMainContractView view) {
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
