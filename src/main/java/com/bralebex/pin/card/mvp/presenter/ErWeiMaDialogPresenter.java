/*
 * Activity-scoped presenter typed with Object as its view and without a declared constructor, so
 * Java supplies a default one calling BasePresenter's no-argument constructor; onDestroy releases
 * the four references.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.ErWeiMaDialogContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ErWeiMaDialogPresenter extends BasePresenter<ErWeiMaDialogContract, Object> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each reference is cleared after the base teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
