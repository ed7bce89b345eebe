package com.bralebex.pin.card.request;

/**
 * The server's reply read with an int code (200 success).
 */
public class ResponseBean {

    /**
     * Stays 0 when the reply carries no code, and 0 is not success.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
