/*
 * Pairs an empty view interface based on IView with an empty IModel-based model interface.
 */
package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ShareContract {

    interface ShareContractView extends IView {

    }

    interface ShareContractModel extends IModel {

    }

}
