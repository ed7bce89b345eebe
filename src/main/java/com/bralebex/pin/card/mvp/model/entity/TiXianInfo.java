/*
 * Holds one record as a mutable bean with an order number, a type, a money amount, balances before
 * and after, a fee, a status and two timestamps. Every amount is a String, so nothing here checks
 * that balance_after follows from balance_before, get_money and fee; callers parse the values to
 * do that arithmetic.
 */
package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;

public class TiXianInfo implements Serializable {

    /**
     * The only int field; it reads 0 until set, while the String fields stay null.
     */
    private int id;
    private String order_no;
    private String withdrawal_type;
    private String get_money;
    private String balance_before;
    private String balance_after;
    /**
     * A free String; no set of allowed values is checked here.
     */
    private String status;
    private String create_time;
    /**
     * Set independently of create_time, and nothing keeps it at or after create_time.
     */
    private String update_time;
    private String fee;

    public String getBalance_after() {
        return balance_after;
    }

    public String getBalance_before() {
        return balance_before;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFee() {
        return fee;
    }

    public String getGet_money() {
        return get_money;
    }

    public int getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWithdrawal_type() {
        return withdrawal_type;
    }

    public void setBalance_after(String balance_after) {
        this.balance_after = balance_after;
    }

    public void setBalance_before(String balance_before) {
        this.balance_before = balance_before;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setGet_money(String get_money) {
        this.get_money = get_money;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWithdrawal_type(String withdrawal_type) {
        this.withdrawal_type = withdrawal_type;
    }
}
