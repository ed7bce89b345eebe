/*
 * Fragment-scoped presenter for the Work contract. It hands the model and view to the base
 * constructor, keeps four collaborators in package-private fields set after construction, and
 * nulls them in onDestroy.
 */
package com.bralebex.pin.card.mvp.presenter;

import android.app.Application;

import com.bralebex.pin.card.mvp.contract.WorkContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class WorkPresenter extends BasePresenter<WorkContract.WorkContractModel, WorkContract.WorkContractView> {


    /**
     * Assigned from within this package after construction rather than by the constructor; null
     * until then.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WorkPresenter(WorkContract.WorkContractModel model, WorkContract.WorkContractView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared. Afterwards the presenter references
        // no collaborators, and any further use of them throws.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
