package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;

/**
 * One card of a batch order: its number, password, money, the check result text and the status
 * ("fail" marks a failed card).
 */
public class BatchOrderInfo implements Serializable {

    private String number;
    /**
     * Because the class is Serializable, every field is written wherever an instance is
     * serialized, and that includes this password.
     */
    private String password;
    private String money;
    private String api_result;
    /**
     * No field is checked or given a default. Each one stays null until its setter runs, so
     * callers must handle a null status.
     */
    private String status;

    public String getNumber() {
        return number;
    }

    public String getPassword() {
        return password;
    }

    public String getMoney() {
        return money;
    }

    public String getApi_result() {
        return api_result;
    }

    public String getStatus() {
        return status;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setApi_result(String api_result) {
        this.api_result = api_result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
