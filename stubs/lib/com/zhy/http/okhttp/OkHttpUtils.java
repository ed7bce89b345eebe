// Stand-in for okhttputils 2.6.x (com.zhy.http.okhttp), which is not served on Maven Central: only the members this
// project calls. The HTTP work is done by okhttp3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
