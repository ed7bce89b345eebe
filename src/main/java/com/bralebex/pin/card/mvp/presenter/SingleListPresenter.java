/*
 * Fragment-scoped presenter for the SingleList contract. The base class receives the model and
 * view at construction. Four collaborators are assigned later to package-private fields, and
 * onDestroy drops them.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SingleListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SingleListPresenter extends BasePresenter<SingleListContract.SingleListContractModel, SingleListContract.SingleListContractView> {

    /**
     * Outside the constructor's parameters, so they start as null and are assigned from within
     * this package after the object exists.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SingleListPresenter(SingleListContract.SingleListContractModel model, SingleListContract.SingleListContractView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Clearing follows the base teardown. Afterwards the presenter references neither the
        // application nor its helpers, and reading them yields null.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
