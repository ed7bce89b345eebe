/*
 * Declares the empty view and model types that WelcomeModule and its factories supply.
 */
package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WelcomeContract {

    interface WelcomeContractView extends IView {

    }

    interface WelcomeContractModel extends IModel {

    }

}
