/*
 * Wraps one user's data as an outer bean holding a nested UserInfoMapEntity plus a separate URL
 * string. The nested class carries profile, payout account, balance, linked-account and identity
 * fields, each a private value with a plain getter and setter and no checks. Callers reach most
 * data through getUserInfoMap, which returns null unless userInfoMap has been set, so a chained
 * call such as getUserInfoMap().getPhone() throws NullPointerException on an empty outer object.
 */
package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;

public class UserEntity implements Serializable {

    private UserInfoMapEntity userInfoMap;
    /**
     * Set and read on the outer object apart from the nested map, so it can be present while
     * userInfoMap is null, or the reverse.
     */
    private String wechatPay_bind_url;

    public UserInfoMapEntity getUserInfoMap() {
        return userInfoMap;
    }

    public String getWechatPay_bind_url() {
        return wechatPay_bind_url;
    }

    public void setUserInfoMap(UserInfoMapEntity userInfoMap) {
        this.userInfoMap = userInfoMap;
    }

    public void setWechatPay_bind_url(String wechatPay_bind_url) {
        this.wechatPay_bind_url = wechatPay_bind_url;
    }

    /**
     * A static nested class, so instances exist without an outer UserEntity and can be built and
     * passed on their own. It is Serializable in its own right, which serializing an outer object
     * with a non-null userInfoMap requires.
     */
    public static class UserInfoMapEntity implements Serializable{

        private String alipay_account;
        private String bank_account_id;
        private String header;
        private String bank_account_name;
        private String alipay_name;
        /**
         * The only int field in the class: it reads 0 until set, while every String field stays
         * null.
         */
        private int id;
        private String nick_name;
        private String create_time;
        private String phone;
        /**
         * Kept as a String, so any arithmetic needs parsing first, and parsing throws on null or
         * non-numeric text.
         */
        private String money;
        /**
         * Stored as a String flag, not a boolean, so callers compare text and must handle null; no
         * accepted values are checked here.
         */
        private String is_build_wechat;
        private String wechatpay_nick_name;
        private String wechatpay_header;
        private String weixin_openid;
        private String id_name;
        private String id_no;
        private String id_auth_time;

        public String getAlipay_account() {
            return alipay_account;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public String getBank_account_id() {
            return bank_account_id;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHeader() {
            return header;
        }

        public int getId() {
            return id;
        }

        public String getIs_build_wechat() {
            return is_build_wechat;
        }

        public String getMoney() {
            return money;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getWechatpay_header() {
            return wechatpay_header;
        }

        public String getWechatpay_nick_name() {
            return wechatpay_nick_name;
        }

        public String getWeixin_openid() {
            return weixin_openid;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }

        public void setBank_account_id(String bank_account_id) {
            this.bank_account_id = bank_account_id;
        }

        public void setBank_account_name(String bank_account_name) {
            this.bank_account_name = bank_account_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_build_wechat(String is_build_wechat) {
            this.is_build_wechat = is_build_wechat;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setWechatpay_header(String wechatpay_header) {
            this.wechatpay_header = wechatpay_header;
        }

        public void setWechatpay_nick_name(String wechatpay_nick_name) {
            this.wechatpay_nick_name = wechatpay_nick_name;
        }

        public void setWeixin_openid(String weixin_openid) {
            this.weixin_openid = weixin_openid;
        }

        /**
         * id_name, id_no and id_auth_time are set independently, so nothing here ensures a time is
         * present only when the name and number are.
         */
        public String getId_name() {
            return id_name;
        }

        public String getId_no() {
            return id_no;
        }

        public String getId_auth_time() {
            return id_auth_time;
        }

        public void setId_name(String id_name) {
            this.id_name = id_name;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public void setId_auth_time(String id_auth_time) {
            this.id_auth_time = id_auth_time;
        }
    }
}
