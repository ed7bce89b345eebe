/*
 * Activity-scoped presenter that links the apply screen's model and view through BasePresenter and
 * adds no presentation logic of its own. It declares four framework helper fields and releases
 * them when destroyed.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.OauthApplyContract.IOauthApplyModel;
import com.bralebex.pin.card.mvp.contract.OauthApplyContract.IOauthApplyView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OauthApplyPresenter extends BasePresenter<IOauthApplyModel, IOauthApplyView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OauthApplyPresenter(IOauthApplyModel model, IOauthApplyView rootView) {
        super(model, rootView);
    }


    /**
     * Base teardown runs before the helper references are cleared, so once destroyed the presenter
     * holds no error handler, app manager, image loader or Application.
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
