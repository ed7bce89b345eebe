/*
 * Nests a method-free IView subtype and a method-free IModel subtype under one contract name.
 */
package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AccountLShContract {

    interface AccountLShContractView extends IView {

    }

    interface AccountLShContractModel extends IModel {

    }

}
