/*
 * A mutable bean of four String fields, used as the element type of both lists in IndexEntity.
 * Each getter returns the stored value as set, null until its setter runs, and no field is parsed
 * or checked.
 */
package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;

public class ItemInfo implements Serializable {

    private String remark;
    private String show;
    private String type;
    private String value;

    public String getRemark() {
        return remark;
    }

    public String getShow() {
        return show;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
