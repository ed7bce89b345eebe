/*
 * Fragment-scoped presenter that passes model and view to BasePresenter and, on destroy, nulls its
 * error handler, app manager, image loader and application references; no other methods are
 * declared.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.HomeContract.HomeContractModel;
import com.bralebex.pin.card.mvp.contract.HomeContract.HomeContractView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 首页
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContractModel, HomeContractView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public HomePresenter(HomeContractModel model, HomeContractView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the local references are dropped, so the superclass completes
        // its cleanup first.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
