package com.quabemex.explainTranslation.bean;

/**
 * Envelope of every REST reply: code 10000 is success, 20001 a login that expired or is unknown.
 */
public class BaseResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
