/*
 * Has no fields or methods, so instances carry no state.
 */
package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;

public class WorkInfo implements Serializable {

}
