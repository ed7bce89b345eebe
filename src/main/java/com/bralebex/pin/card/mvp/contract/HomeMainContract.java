/*
 * Declares the empty view and model types that HomeMainModule and its factories supply.
 */
package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeMainContract {

    interface HomeMainContractView extends IView {

    }

    interface HomeMainContractModel extends IModel {

    }
}
