/*
 * Builds every server call as a signed form POST. Each public method names a group/action path and
 * flattens its arguments into key/value pairs. post turns those pairs into a request map, stamps
 * it with a request time and the UserSession token, and signs it through AppVersionChecker. It
 * then hands the map to OkHttpUtils with the caller's callback. Replies reach the caller only
 * through that callback, and nothing here parses them. The Context only feeds the stored server
 * time offset, so a null context still sends the request.
 */
package com.bralebex.pin.card.request;

import android.content.Context;

import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.welravia.baselibrary.prefs.SharedPrefsUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The server calls. Every request is a signed form POST to
 * {@code <server>/SaleCard_portal/appInterface/<group>/<action>.jhtml} carrying the session token.
 */
public class SaleCardApi {

    /** The server address: the one place it is read. */
    public static String server() {
        // When a salecard.server system property is set, it takes the place of the built-in
        // address. It is read afresh on each call, and every URL below is built from it.
        return System.getProperty("salecard.server", "https://203.0.113.10:51017");
    }

    static String url(String action) {
        // Example: url("user/login") gives server() followed by
        // /SaleCard_portal/appInterface/user/login.jhtml. The action has no leading slash, because
        // one is already added here.
        return server() + "/SaleCard_portal/appInterface/" + action + ".jhtml";
    }

    /** Signs the params like AppVersionChecker (a null context adds no server time offset) and posts them. */
    static void post(Context ctx, String action, StringCallback cb, String... kv) {
        // kv is read as key, value, key, value. An odd count fails with
        // ArrayIndexOutOfBoundsException on the last key. A repeated key keeps its later value.
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        // The offset comes from the app_prefs store under k_system_time. A null context and a
        // missing key both give 0, so the local clock is sent unchanged.
        long offset = ctx == null ? 0 : SharedPrefsUtils.getLong(ctx, "k_system_time");
        // The + runs left to right, so time and offset are added as numbers before the text is
        // made: 1000 plus 5 sends "1005", not "10005".
        params.put("request_time", AppVersionChecker.currentTime() + offset + "");
        // request_time and token are put after the caller's pairs, so they replace any caller key
        // of the same name. With no session, the token is the empty string left by init or logout,
        // and it is still sent.
        params.put("token", UserSession.getInstance().getToken());
        // params now refers to whatever filterParams returns. The sign is computed from that map
        // before sign itself is added, so the sign value is not part of its own input.
        params = AppVersionChecker.filterParams(params);
        params.put("sign", AppVersionChecker.createSign(params, ""));
        // The outcome, success or failure, reaches the caller only through cb.
        OkHttpUtils.post().url(url(action)).params(params).build().execute(cb);
    }

    // user

    /** type: "1" register, "2" reset password, "3" bind phone. */
    public static void sendVerifyCode(Context ctx, String phone, String type, StringCallback cb) {
        post(ctx, "user/sendCode", cb, "phone", phone, "type", type);
    }

    public static void register(Context ctx, String phone, String password, String code, StringCallback cb) {
        post(ctx, "user/register", cb, "phone", phone, "password", password, "code", code);
    }

    public static void login(Context ctx, String phone, String password, StringCallback cb) {
        post(ctx, "user/login", cb, "phone", phone, "password", password);
    }

    /** Third-party sign-in stand-in: data.bind "y" gives a session token, "n" a token for bindPhone. */
    public static void thirdLogin(Context ctx, String openid, String name, String photo, StringCallback cb) {
        post(ctx, "user/thirdLogin", cb, "openid", openid, "name", name, "photo", photo);
    }

    /**
     * The third-party token goes out as third_token, so the session token that post adds under
     * token is sent beside it rather than replacing it.
     */
    public static void bindPhone(Context ctx, String token, String name, String photo, String phone, String password, String code, StringCallback cb) {
        post(ctx, "user/bindPhone", cb, "third_token", token, "name", name, "photo", photo, "phone", phone, "password", password, "code", code);
    }

    public static void resetPassword(Context ctx, String phone, String password, String code, StringCallback cb) {
        post(ctx, "user/resetPassword", cb, "phone", phone, "password", password, "code", code);
    }

    public static void getUserInfo(Context ctx, StringCallback cb) {
        // No pairs of its own are sent, only request_time, token and sign, so the user can be
        // known only from the token.
        post(ctx, "user/getUserInfo", cb);
    }

    public static void idCardAuth(Context ctx, String name, String idNo, StringCallback cb) {
        post(ctx, "user/idCardAuth", cb, "id_name", name, "id_no", idNo);
    }

    /** Face/Alipay check stand-in: data.url is a page that completes the check when opened. */
    public static void faceAuth(Context ctx, String name, String idNo, StringCallback cb) {
        post(ctx, "user/faceAuth", cb, "id_name", name, "id_no", idNo);
    }

    // common

    public static void getHomeIndex(Context ctx, StringCallback cb) {
        post(ctx, "common/getHomeIndex", cb);
    }

    public static void getNotice(Context ctx, StringCallback cb) {
        post(ctx, "common/getNotice", cb);
    }

    public static void getStaticData(Context ctx, StringCallback cb) {
        post(ctx, "common/getStaticData", cb);
    }

    // card

    public static void getCardFaceValue(Context ctx, String cardType, StringCallback cb) {
        post(ctx, "card/getCardFaceValue", cb, "card_type", cardType);
    }

    public static void checkCard(Context ctx, String cardNumber, String cardPassword, String cardType, String cardValue, StringCallback cb) {
        post(ctx, "card/checkCard", cb, "card_number", cardNumber, "card_password", cardPassword, "card_type", cardType, "card_value", cardValue);
    }

    public static void submitCard(Context ctx, String cardNumber, String cardPassword, String cardType, String cardValue, StringCallback cb) {
        post(ctx, "card/submitCard", cb, "card_number", cardNumber, "card_password", cardPassword, "card_type", cardType, "card_value", cardValue);
    }

    /** numbers: one card a line, "number password". */
    public static void checkBatchCard(Context ctx, String numbers, String cardType, String cardValue, StringCallback cb) {
        post(ctx, "card/checkBatchCard", cb, "numbers", numbers, "card_type", cardType, "card_value", cardValue);
    }

    public static void submitBatchCard(Context ctx, String numbers, String cardType, String cardValue, StringCallback cb) {
        post(ctx, "card/submitBatchCard", cb, "numbers", numbers, "card_type", cardType, "card_value", cardValue);
    }

    // order

    public static void getSingleList(Context ctx, String channelId, int page, StringCallback cb) {
        // page goes out as its decimal text, e.g. 3 becomes "3". Nothing here checks that it is
        // positive.
        post(ctx, "order/getSingleList", cb, "channel_id", channelId, "page", page + "");
    }

    public static void getBatchList(Context ctx, String channelId, int page, StringCallback cb) {
        post(ctx, "order/getBatchList", cb, "channel_id", channelId, "page", page + "");
    }

    public static void getCardDetails(Context ctx, int orderId, StringCallback cb) {
        // orderId is sent as text under order_id, e.g. 17 becomes "17".
        post(ctx, "order/getCardDetails", cb, "order_id", orderId + "");
    }

    public static void getCardGroupDetails(Context ctx, int orderId, StringCallback cb) {
        post(ctx, "order/getCardGroupDetails", cb, "order_id", orderId + "");
    }

    /** Resubmits the failed cards of an order (from: 1 single, 2 batch) at the face value cardValue. */
    public static void repeatSubmit(Context ctx, String typeCode, int from, int orderId, String cardValue, StringCallback cb) {
        // from is sent under data_from as text, so a batch order (2) sends "2"; typeCode goes as
        // type_code.
        post(ctx, "order/repeatSubmit", cb, "type_code", typeCode, "data_from", from + "", "order_id", orderId + "", "card_value", cardValue);
    }

    // money

    /** payType: "wechat", "alipay" or "bank". */
    public static void publishWithdrawal(Context ctx, String money, String payType, StringCallback cb) {
        post(ctx, "money/publishWithdrawal", cb, "money", money, "pay_type", payType);
    }

    public static void updateWithdrawAccount(Context ctx, String alipayAccount, String alipayName, StringCallback cb) {
        post(ctx, "money/updateWithdrawAccount", cb, "alipay_account", alipayAccount, "alipay_name", alipayName);
    }

    public static void updateWithdrawAccountInBank(Context ctx, String bankAccountId, String bankAccountName, StringCallback cb) {
        post(ctx, "money/updateWithdrawAccountInBank", cb, "bank_account_id", bankAccountId, "bank_account_name", bankAccountName);
    }

    public static void getWithdrawList(Context ctx, String channelId, int page, StringCallback cb) {
        // Paging works as in the order lists: page is sent as decimal text beside the channel_id
        // filter.
        post(ctx, "money/getWithdrawList", cb, "channel_id", channelId, "page", page + "");
    }

    public static void getWithdrawalDetails(Context ctx, String id, StringCallback cb) {
        post(ctx, "money/getWithdrawalDetails", cb, "id", id);
    }

    /** channelId: "all", "in" (credits) or "out" (debits). */
    public static void getAccountFlowList(Context ctx, String channelId, int page, StringCallback cb) {
        post(ctx, "money/getAccountFlowList", cb, "channel_id", channelId, "page", page + "");
    }

    public static void getAccountLShDetail(Context ctx, String id, StringCallback cb) {
        // The method name differs from the action: it posts to money/getAccountFlowDetails.
        post(ctx, "money/getAccountFlowDetails", cb, "id", id);
    }
}
