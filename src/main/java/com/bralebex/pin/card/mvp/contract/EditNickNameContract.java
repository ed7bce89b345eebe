package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Pairs the view and model types for the edit nickname screen; both are empty.
 */
public interface EditNickNameContract {

    /**
     * Any IView implementation satisfies this type, since it declares nothing further.
     */
    interface EditNickNameContractView extends IView {

    }

    interface EditNickNameContractModel extends IModel {

    }

}
