package com.bralebex.pin.card.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Extends IModel directly and has no nested view type, unlike most contracts here.
 */
public interface ProfileContract extends IModel {

}
