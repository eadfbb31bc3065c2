/*
 * Holds a start check request with two language strings, asrLang and targetLang, stored as given
 * and null until set.
 */
package com.quabemex.explainTranslation.bean;

public class StartCheckRequestBean {
    private String targetLang;
    private String asrLang;

    public String getAsrLang() {
        return asrLang;
    }

    public String getTargetLang() {
        return targetLang;
    }

    public void setAsrLang(String asrLang) {
        this.asrLang = asrLang;
    }

    public void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }
}
