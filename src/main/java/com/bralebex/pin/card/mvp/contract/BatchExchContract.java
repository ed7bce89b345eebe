package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Pairs the view and model types for the batch card exchange tab; both are empty.
 */
public interface BatchExchContract {

    /**
     * Adds nothing to IView, so any IView implementation already satisfies it.
     */
    interface BatchExchContractView extends IView {

    }

    interface BatchExchContractModel extends IModel {

    }

}
