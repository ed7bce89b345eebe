package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Pairs the view and model types for the home tab; both are empty.
 */
public interface HomeContract {

    /**
     * Adds nothing to IView, so presenters here get only IView's methods.
     */
    interface HomeContractView extends IView {

    }

    interface HomeContractModel extends IModel {

    }

}
