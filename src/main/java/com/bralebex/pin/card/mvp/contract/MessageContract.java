/*
 * Pairs an empty view type extending IView with an empty model type extending IModel.
 */
package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MessageContract {

    interface MessageContractView extends IView {

    }

    interface MessageContractModel extends IModel {

    }

}
