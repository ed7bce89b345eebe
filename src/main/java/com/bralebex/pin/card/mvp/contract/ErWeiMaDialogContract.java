package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Flat like RegionContract: the model implements it directly and the presenter's view type is Object.
 */
public interface ErWeiMaDialogContract extends IModel {

}
