/*
 * Describes one record as a mutable bean holding identity and owner fields, type values with an
 * image reference, number and password, status, an api result with its time, and three price-like
 * values. Nothing here validates, parses or relates these fields to one another.
 */
package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;

public class SingleInfo implements Serializable {

    private int id;
    private String user_id;
    private String type;
    private String type_code;
    private String type_img;
    private String order_no;
    private String status;
    private String api_result;
    /**
     * Kept as a String like create_time, with no date type or format enforced, so ordering records
     * by these values depends on the text the setter received.
     */
    private String api_get_time;
    private String create_time;
    private String number;
    private String password;
    /**
     * Both int fields default to 0 when unset, which cannot be told apart from a real zero.
     */
    private int money;
    private int price;
    /**
     * Unlike money and price, this is stored as a String, so comparing it with them needs parsing
     * first, and parsing null or non-numeric text throws.
     */
    private String real_price;

    public String getApi_get_time() {
        return api_get_time;
    }

    public String getApi_result() {
        return api_result;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPassword() {
        return password;
    }

    public int getPrice() {
        return price;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getType_code() {
        return type_code;
    }

    public String getType_img() {
        return type_img;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setApi_get_time(String api_get_time) {
        this.api_get_time = api_get_time;
    }

    public void setApi_result(String api_result) {
        this.api_result = api_result;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReal_price(String real_price) {
        this.real_price = real_price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public void setType_img(String type_img) {
        this.type_img = type_img;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
