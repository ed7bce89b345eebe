package com.bralebex.pin.card.request;

import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Password reset by SMS code: the same server calls as SaleCardApi.sendVerifyCode (type "2") and
 * SaleCardApi.resetPassword, without a Context (no server time offset).
 */
public class ForgotPasswordApi {

    public void sendSmsCode(String phone, StringCallback cb) {
        // The null context stamps request_time with the device clock alone, without the stored
        // offset.
        SaleCardApi.sendVerifyCode(null, phone, "2", cb);
    }

    public void resetPassword(String code, String newPwd, String phone, StringCallback cb) {
        // SaleCardApi takes phone, password, code in that order, unlike this method.
        SaleCardApi.resetPassword(null, phone, newPwd, code, cb);
    }
}
