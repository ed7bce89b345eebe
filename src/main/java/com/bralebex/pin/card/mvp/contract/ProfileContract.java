package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Pairs the view and model types for the profile tab; both are empty.
 */
public interface ProfileContract {

    interface ProfileContractView extends IView {

    }

    interface ProfileContractModel extends IModel {

    }

}
