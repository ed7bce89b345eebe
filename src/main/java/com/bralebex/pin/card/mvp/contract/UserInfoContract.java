/*
 * Groups two empty interfaces, one extending IView and one extending IModel, under one name.
 */
package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UserInfoContract {

    interface UserInfoContractView extends IView {

    }

    interface UserInfoContractModel extends IModel {

    }

}
