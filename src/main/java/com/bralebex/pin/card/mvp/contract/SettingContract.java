package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Pairs the view and model types for the setting screen; both are empty.
 */
public interface SettingContract {

    interface SettingContractView extends IView {

    }

    interface SettingContractModel extends IModel {

    }

}
