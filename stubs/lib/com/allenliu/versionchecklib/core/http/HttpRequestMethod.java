/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib, v2 API), which no registry serves (support-library build): only the members this app calls. */
package com.allenliu.versionchecklib.core.http;

/**
 * Only POST here; CheckVersionLib also offers GET and POSTJSON.
 */
public enum HttpRequestMethod {
    POST
}
