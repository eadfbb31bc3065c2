package com.quabemex.explainTranslation.bean;

/**
 * Envelope of the app-update reply: success and message sit in meta.
 */
public class BaseResp<T> {
    private Meta meta;
    private T data;

    public Meta getMeta() {
        return meta;
    }

    public T getData() {
        return data;
    }

    public static class Meta {
        private boolean success;
        private String message;

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}
