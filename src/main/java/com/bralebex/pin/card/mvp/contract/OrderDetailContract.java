/*
 * Groups two empty interfaces under one name, one extending IView and the other extending IModel.
 */
package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OrderDetailContract {

    interface OrderDetailContractView extends IView {

    }

    interface OrderDetailContractModel extends IModel {

    }

}
