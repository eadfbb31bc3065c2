/*
 * Holds the result of a start check: a code, a balance flag and a stream URL string. The accessors
 * isIsBalanceEnough and setIsBalanceEnough keep the field name whole, so introspection reports the
 * property as isBalanceEnough.
 */
package com.quabemex.explainTranslation.bean;

public class StartCheckBean {

    private String code;
    private boolean isBalanceEnough;
    private String streamUrl;

    public String getCode() {
        return code;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public boolean isIsBalanceEnough() {
        return isBalanceEnough;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsBalanceEnough(boolean isBalanceEnough) {
        this.isBalanceEnough = isBalanceEnough;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }
}
