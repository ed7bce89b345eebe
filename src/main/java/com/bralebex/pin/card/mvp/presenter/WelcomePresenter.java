/*
 * Activity-scoped presenter for the Welcome contract. The base class receives the model and view
 * at construction. Four collaborators are assigned to package-private fields afterwards and
 * dropped in onDestroy.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.WelcomeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeContract.WelcomeContractModel, WelcomeContract.WelcomeContractView> {
    /**
     * These fields are not constructor parameters, so each remains null until code in this package
     * sets it.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WelcomePresenter(WelcomeContract.WelcomeContractModel model, WelcomeContract.WelcomeContractView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Clearing happens after the base teardown. Once it is done, the presenter keeps no
        // reference to the application or its helpers, and using them throws NullPointerException.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
