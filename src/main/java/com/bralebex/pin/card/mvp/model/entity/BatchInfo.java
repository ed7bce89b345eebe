/*
 * Describes one batch as a mutable bean holding batch-level values and a list of BatchOrderInfo
 * entries. count and success_count are ints while price and success_money are Strings, so sums or
 * comparisons across them need the Strings parsed first. Nothing here derives success_count from
 * the list or checks it against count.
 */
package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class BatchInfo implements Serializable {

    private int id;
    private String user_id;
    private String type;
    private String type_code;
    private String price;
    /**
     * The int counters default to 0 when unset, so an unset count looks the same as an empty
     * batch.
     */
    private int count;
    private String success_money;
    private int success_count;
    /**
     * A free String; no set of allowed values is enforced here.
     */
    private String status;
    private String order_no;
    private String create_time;
    /**
     * Null until set; getList returns and setList stores this reference directly, so a caller
     * sharing the list sees every change to it.
     */
    private List<BatchOrderInfo> list;

    public int getCount() {
        return count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public List<BatchOrderInfo> getList() {
        return list;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public int getSuccess_count() {
        return success_count;
    }

    public String getSuccess_money() {
        return success_money;
    }

    public String getType() {
        return type;
    }

    public String getType_code() {
        return type_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<BatchOrderInfo> list) {
        this.list = list;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess_count(int success_count) {
        this.success_count = success_count;
    }

    public void setSuccess_money(String success_money) {
        this.success_money = success_money;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_code(String type_code) {
        this.type_code = type_code;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
