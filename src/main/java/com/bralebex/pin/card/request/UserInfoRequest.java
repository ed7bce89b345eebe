package com.bralebex.pin.card.request;

import android.content.Context;

import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Loads the signed-in user's info (data = UserEntity).
 */
public class UserInfoRequest {

    public static void getUserInfo(Context ctx, StringCallback cb) {
        // The same request as SaleCardApi.getUserInfo; ctx supplies the stored server time offset.
        SaleCardApi.getUserInfo(ctx, cb);
    }
}
