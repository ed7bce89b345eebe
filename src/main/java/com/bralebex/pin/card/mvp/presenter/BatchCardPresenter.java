/*
 * Fragment-scoped presenter: the constructor forwards model and view to BasePresenter, and
 * onDestroy runs the base teardown and then clears its error handler, app manager, image loader
 * and application fields.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.BatchCardContract.BatchCardContractModel;
import com.bralebex.pin.card.mvp.contract.BatchCardContract.BatchCardContractView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 批量卡交易
 */
@FragmentScope
public class BatchCardPresenter extends BasePresenter<BatchCardContractModel, BatchCardContractView> {
    /**
     * Four package-private framework references, not assigned anywhere in this class; onDestroy
     * nulls all of them.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public BatchCardPresenter(BatchCardContractModel model, BatchCardContractView view) {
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
