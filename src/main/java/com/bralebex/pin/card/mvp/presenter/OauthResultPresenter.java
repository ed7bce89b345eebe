/*
 * Activity-scoped presenter that connects the result screen's model and view through BasePresenter
 * and adds no presentation logic. It declares four framework helper fields and clears them on
 * destroy.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.OauthResultContract.IOauthResultModel;
import com.bralebex.pin.card.mvp.contract.OauthResultContract.IOauthResultView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OauthResultPresenter extends BasePresenter<IOauthResultModel, IOauthResultView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OauthResultPresenter(IOauthResultModel model, IOauthResultView rootView) {
        super(model, rootView);
    }


    /**
     * Base teardown runs before the four helper references are cleared, leaving the presenter
     * holding no error handler, app manager, image loader or Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
