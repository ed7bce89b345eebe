/*
 * Activity-scoped presenter for the SingleOrderDetail contract. Construction hands the model and
 * view to the base class. Four collaborators sit in package-private fields filled afterwards, and
 * onDestroy releases them once the base cleanup is done.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.SingleOrderDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SingleOrderDetailPresenter extends BasePresenter<SingleOrderDetailContract.SingleOrderDetailContractModel, SingleOrderDetailContract.SingleOrderDetailContractView> {


    public SingleOrderDetailPresenter(SingleOrderDetailContract.SingleOrderDetailContractModel model, SingleOrderDetailContract.SingleOrderDetailContractView rootView) {
        super(model, rootView);
    }

    /**
     * Placed after the constructor yet untouched by it, so all four are null until assigned from
     * code in this package.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    @Override
    public void onDestroy() {
        // The base class cleans up first. The four references are then dropped so the destroyed
        // presenter does not keep the application or its helpers reachable, and any later
        // dereference throws.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
