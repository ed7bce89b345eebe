package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Pairs the view and model types for the single card exchange tab; both are empty.
 */
public interface SingleExchContract {

    /**
     * Adds nothing to IView, so presenters here get only IView's methods.
     */
    interface SingleExchContractView extends IView {

    }

    interface SingleExchContractModel extends IModel {

    }

}
