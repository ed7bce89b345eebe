/*
 * Holds one server reply as plain strings. The code stays text, so callers compare it with strings
 * such as "200". The data is left unparsed, for each caller to read into its own type.
 */
package com.bralebex.pin.card.request;

/**
 * The server's reply: code "200" success, "40020" session invalid; data is the payload as JSON text.
 */
public class CaiJianBaseResp {

    private String code;
    private String msg;
    private String data;
    private String token;
    private String token_timeout;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * token and token_timeout sit beside data, not inside it, so any reply can carry a session
     * token whatever its payload.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken_timeout() {
        return token_timeout;
    }

    public void setToken_timeout(String token_timeout) {
        this.token_timeout = token_timeout;
    }
}
