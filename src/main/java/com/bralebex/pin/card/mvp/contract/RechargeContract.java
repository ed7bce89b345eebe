/*
 * Declares an empty view interface and an empty model interface, based on IView and IModel.
 */
package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RechargeContract {

    interface RechargeContractView extends IView {

    }

    interface RechargeContractModel extends IModel {

    }

}
