/*
 * Fragment-scoped presenter that ties its model and view together via BasePresenter without adding
 * presentation logic. Its four framework helper fields are only declared here and are released
 * when it is destroyed.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.OauthByIdCardContract.IOauthByIdCardModel;
import com.bralebex.pin.card.mvp.contract.OauthByIdCardContract.IOauthByIdCardView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class OauthByIdCardPresenter extends BasePresenter<IOauthByIdCardModel, IOauthByIdCardView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OauthByIdCardPresenter(IOauthByIdCardModel model, IOauthByIdCardView rootView) {
        super(model, rootView);
    }


    /**
     * After base teardown, the error handler, app manager, image loader and Application fields are
     * all nulled so the destroyed presenter keeps none of them.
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
