/*
 * Groups the data for one screen load: a notice text, a nested UserMoney holder and two ItemInfo
 * lists. Each part is set on its own, so any of them may be null when read.
 */
package com.bralebex.pin.card.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class IndexEntity  implements Serializable {

    private String app_notice_text;
    /**
     * A nested holder rather than a plain String, so reading the money value means checking this
     * field for null before calling getMoney.
     */
    private UserMoney userInfoMap;
    private List<ItemInfo> firstCardValueList;
    private List<ItemInfo> cardTypeList;

    public String getApp_notice_text() {
        return app_notice_text;
    }

    public List<ItemInfo> getCardTypeList() {
        return cardTypeList;
    }

    public List<ItemInfo> getFirstCardValueList() {
        return firstCardValueList;
    }

    public UserMoney getUserInfoMap() {
        return userInfoMap;
    }

    public void setApp_notice_text(String app_notice_text) {
        this.app_notice_text = app_notice_text;
    }

    public void setCardTypeList(List<ItemInfo> cardTypeList) {
        this.cardTypeList = cardTypeList;
    }

    public void setFirstCardValueList(List<ItemInfo> firstCardValueList) {
        this.firstCardValueList = firstCardValueList;
    }

    public void setUserInfoMap(UserMoney userInfoMap) {
        this.userInfoMap = userInfoMap;
    }

    public static class UserMoney  implements Serializable {

        /**
         * Kept as a String; callers parse it before doing arithmetic.
         */
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
