/*
 * Groups an empty IView subtype with an empty IModel subtype so both sides share one contract.
 */
package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AccountLiuShuiContract {

    interface AccountLiuShuiContractView extends IView {

    }

    interface AccountLiuShuiContractModel extends IModel {

    }

}
