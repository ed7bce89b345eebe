/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib, v2 API), which no registry serves (support-library build): only the members this app calls. */
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/** Describes the version request; DownloadBuilder.executeMission sends it. */
public class RequestVersionBuilder {
    /**
     * This stub's HttpRequestMethod has only POST, and buildRequest always sends the params as a
     * form body, while the library also offers GET and JSON posting.
     */
    private HttpRequestMethod requestMethod = HttpRequestMethod.POST;
    private String requestUrl;
    private HttpParams requestParams = new HttpParams();

    public RequestVersionBuilder setRequestMethod(HttpRequestMethod requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public RequestVersionBuilder setRequestParams(HttpParams requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(this, listener);
    }

    /** The params as form fields. */
    Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : requestParams.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        return new Request.Builder().url(requestUrl).method(requestMethod.name(), form.build()).build();
    }
}
