/*
 * Activity-scoped presenter for the TiXianLiuShuui contract. It gives the model and view to the
 * base constructor, holds four collaborators in package-private fields assigned after
 * construction, and clears them in onDestroy.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.TiXianLiuShuuiContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TiXianLiuShuuiPresenter extends BasePresenter<TiXianLiuShuuiContract.TiXianLiuShuuiContractModel, TiXianLiuShuuiContract.TiXianLiuShuuiContractView> {

    /**
     * None of these is a constructor argument; each is null until code in this package assigns it.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TiXianLiuShuuiPresenter(TiXianLiuShuuiContract.TiXianLiuShuuiContractModel model, TiXianLiuShuuiContract.TiXianLiuShuuiContractView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // After the base teardown, the fields are set to null so the presenter stops referencing
        // the application and its helpers. Reading them afterwards returns null, and calling
        // through them throws.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
