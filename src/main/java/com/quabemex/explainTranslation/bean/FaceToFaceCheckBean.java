/*
 * Groups four string settings: recognition language, speaker, mode and target language. The
 * accessors store and return them unchanged, and nothing checks that any of them is set, so each
 * reads null until its setter runs.
 */
package com.quabemex.explainTranslation.bean;

public class FaceToFaceCheckBean {

    private String asrLang;
    private String speaker;
    private String mode;
    private String targetLang;

    public String getAsrLang() {
        return asrLang;
    }

    public String getMode() {
        return mode;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getTargetLang() {
        return targetLang;
    }

    public void setAsrLang(String asrLang) {
        this.asrLang = asrLang;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }

}
