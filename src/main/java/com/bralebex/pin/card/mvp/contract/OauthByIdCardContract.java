package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Pairs the view and model types for the real-name screen; both are empty.
 */
public interface OauthByIdCardContract {

    /**
     * Adds nothing to IView, so presenters here get only IView's methods.
     */
    interface IOauthByIdCardView extends IView {

    }

    interface IOauthByIdCardModel extends IModel {

    }

}
