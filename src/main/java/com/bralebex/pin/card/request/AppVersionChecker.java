/*
 * Sends a signed POST to the app-version endpoint through AllenVersionChecker and passes the reply
 * to the caller's listener. checkVersion gathers the parameters, and createSign signs them:
 * filterParams drops empty values and sign entries, buildQueryString joins the rest in key order,
 * the key is appended, and the text is hex-digested in upper case. The sign is added to the
 * request only after it has been computed.
 */
package com.bralebex.pin.card.request;

import android.content.Context;
import android.os.Environment;

import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.blankj.utilcode.util.AppUtils;
import com.bralebex.pin.card.mvp.ui.util.DigestUtil;
import com.welravia.baselibrary.prefs.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppVersionChecker {
    /**
     * Holds the builder from the latest checkVersion call; each call replaces it.
     */
    private DownloadBuilder downloadBuilder;

    public AppVersionChecker() {
    }


    /**
     * 当前时间 (UTC-1970) 毫秒值
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 构造参数 param=value&parma2=value2 的字符串，按参数名排序
     *
     * @param parameters
     * @return
     */
    public static String buildQueryString(Map<String, String> parameters) {
        String querystring = "";
        List<String> keyarray = new ArrayList<>(parameters.keySet());
        // Keys are sorted by String.compareTo, so uppercase names come before lowercase ones. For
        // {b=2, a=1} the result is a=1&b=2, and an empty map gives an empty string. Values are
        // joined as they are, with no URL encoding.
        Collections.sort(keyarray);
        for (int i = 0; i < keyarray.size(); i++) {
            String parameterkey = keyarray.get(i);
            String parametervalue = parameters.get(parameterkey);
            if (i == keyarray.size() - 1) {
                querystring += parameterkey + "=" + parametervalue;
            } else {
                querystring += parameterkey + "=" + parametervalue + "&";
            }
        }
        return querystring;
    }

    public static String createSign(Map<String, String> params, String applicationKey) {
        String sign = params.get("sign");
        // 过滤掉参数中值为空的参数以及sign、sign_type参数。
        params = filterParams(params);
        // 按照参数名称字典序排序。
        String querystring = buildQueryString(params);
        // The key is appended after sorting, so it always comes last whatever its name. For
        // {type=android, version_code=5, request_time=T} the digest input is
        // request_time=T&type=android&version_code=5&key= followed by applicationKey.
        querystring = querystring + "&key=" + applicationKey;
        // getBytes uses the platform default charset, so non-ASCII values hash according to that
        // charset.
        sign = DigestUtil.toHexDigest(querystring.getBytes()).toUpperCase();
        return sign;
    }

    /**
     * 过滤掉参数集合中值为空的参数以及sign、sign_type参数
     *
     * @param map
     * @return
     */
    public static Map<String, String> filterParams(Map<String, String> map) {
        // A new map is returned and the input is left unchanged. Names are matched
        // case-insensitively, so SIGN and Sign_Type are dropped too.
        Map<String, String> result = new HashMap<String, String>();
        if (map == null || map.size() <= 0) {
            return result;
        }
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (value == null || value.equals("") ||
                    key.equalsIgnoreCase("sign") ||
                    key.equalsIgnoreCase("sign_type")) {
                continue;
            }
            result.put(key, value);
        }
        return result;
    }

    public void checkVersion(Context context, RequestVersionListener requestVersionListener) {
        //参数
        Map<String, String> paramsMap = new HashMap<String, String>();
        // The stored offset is added to the device clock to form request_time.
        long systemTimeOffset = SharedPrefsUtils.getLong(context, "k_system_time");
        paramsMap.put("request_time", currentTime() + systemTimeOffset + "");
        paramsMap.put("type", "android");
        paramsMap.put("version_code", AppUtils.getAppVersionCode() + "");
        // The sign is computed before the sign entry exists. filterParams would drop that entry
        // anyway.
        String sign = createSign(paramsMap, "");
        paramsMap.put("sign", sign);
        HttpParams params = new HttpParams();
        params.putAll(paramsMap);
        downloadBuilder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestMethod(HttpRequestMethod.POST)
                .setRequestUrl(SaleCardApi.url("common/getAppVersion"))
                .setRequestParams(params)
                .request(requestVersionListener);
        // These options are set after request() but before executeMission, which starts the
        // mission with them.
        downloadBuilder.setSilentDownload(false);
        //是否显示下载中的dialog
        downloadBuilder.setShowDownloadingDialog(false);
        downloadBuilder.setShowNotification(false);
        downloadBuilder.setShowDownloadFailDialog(false);
        downloadBuilder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/pincard/app/");
        downloadBuilder.executeMission(context);
    }

}
