/*
 * Holds one record as a plain mutable bean: each private field has a getter and a setter that
 * return or store the value unchanged, with no validation or parsing. The before, after and
 * operate values are separate Strings, so nothing here keeps them consistent; any arithmetic needs
 * the caller to parse them first.
 */
package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or renaming
 * a field changes it, and copies serialized before the change stop deserializing.
 */
public class AccountLShInfo implements Serializable {

    /**
     * An unset id reads as 0, while every String field stays null until set.
     */
    private int id;
    private String operate_value;
    private String operate_value_before;
    private String operate_value_after;
    private String target_order_no;
    private String target_type;
    private String sketch;
    private String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getOperate_value() {
        return operate_value;
    }

    public String getOperate_value_after() {
        return operate_value_after;
    }

    public String getOperate_value_before() {
        return operate_value_before;
    }

    public String getSketch() {
        return sketch;
    }

    public String getTarget_order_no() {
        return target_order_no;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperate_value(String operate_value) {
        this.operate_value = operate_value;
    }

    public void setOperate_value_after(String operate_value_after) {
        this.operate_value_after = operate_value_after;
    }

    public void setOperate_value_before(String operate_value_before) {
        this.operate_value_before = operate_value_before;
    }

    public void setSketch(String sketch) {
        this.sketch = sketch;
    }

    public void setTarget_order_no(String target_order_no) {
        this.target_order_no = target_order_no;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }
}
