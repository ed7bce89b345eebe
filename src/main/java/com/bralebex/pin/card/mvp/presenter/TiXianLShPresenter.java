/*
 * Fragment-scoped presenter for the TiXianLSh contract. Construction passes the model and view to
 * the base class. Four package-private collaborator fields are assigned afterwards and cleared in
 * onDestroy.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.TiXianLShContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TiXianLShPresenter extends BasePresenter<TiXianLShContract.TiXianLShContractModel, TiXianLShContract.TiXianLShContractView> {
    /**
     * Not taken by the constructor, so they are null until assigned from within this package.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TiXianLShPresenter(TiXianLShContract.TiXianLShContractModel model, TiXianLShContract.TiXianLShContractView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first. The four references are then dropped, so nothing here stays
        // reachable through a destroyed presenter, and using them afterwards throws.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
