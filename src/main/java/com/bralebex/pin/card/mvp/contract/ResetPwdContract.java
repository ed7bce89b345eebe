package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Pairs the view and model types for the reset password screen; both are empty.
 */
public interface ResetPwdContract {

    /**
     * Adds nothing to IView, so presenters here get only IView's methods.
     */
    interface ResetPwdContractView extends IView {

    }

    interface ResetPwdContractModel extends IModel {

    }

}
