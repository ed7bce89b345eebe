package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Pairs the view and model types for the forgotten password screen; both are empty.
 */
public interface ForgetPasswordContract {

    interface ForgetPasswordContractView extends IView {

    }

    interface ForgetPasswordContractModel extends IModel {

    }

}
