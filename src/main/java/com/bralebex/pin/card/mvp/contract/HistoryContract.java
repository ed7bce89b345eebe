/*
 * Pairs an empty view type extending IView with an empty model type extending IModel.
 */
package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HistoryContract {

    interface HistoryContractView extends IView {

    }

    interface HistoryContractModel extends IModel {

    }

}
