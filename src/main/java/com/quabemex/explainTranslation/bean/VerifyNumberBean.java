/*
 * Keeps its own code and message fields instead of wrapping Data in BaseResult. getData returns
 * null when no data was set, so check it before reading checkResult.
 */
package com.quabemex.explainTranslation.bean;

/**
 * Reply of the legacy serial-number check; data.checkResult is "1" for a valid number.
 */
public class VerifyNumberBean {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * checkResult is a String, so compare it with "1" as text, not as a number.
         */
        private String checkResult;
        private String sn;

        public String getCheckResult() {
            return checkResult;
        }

        public String getSn() {
            return sn;
        }
    }
}
