/*
 * A generic holder that Gson fills from the response body. T is the type of data, and each getter
 * simply returns its public field.
 */
package com.talralor.znlock.library.api;

/**
 * Envelope of every answer: {"code": 200, "msg": "...", "data": ...}.
 * code 200 = success, 401 = token invalid, anything else = error with msg.
 */
public class BaseResponse<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
