/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib, v2 API), which no registry serves (support-library build): only the members this app calls. */
package com.allenliu.versionchecklib.core.http;

import java.util.LinkedHashMap;

/** The request parameters, sent as form fields. */
public class HttpParams extends LinkedHashMap<String, Object> {
}
