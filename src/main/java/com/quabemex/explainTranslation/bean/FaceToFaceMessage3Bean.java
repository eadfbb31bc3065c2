/*
 * Holds one face-to-face message: an id, source and target text with their languages, an audio
 * fragment, side and AI flags, and a type string. Only getTargetText() adds logic, and every other
 * accessor passes its field through.
 */
package com.quabemex.explainTranslation.bean;

public class FaceToFaceMessage3Bean {

    private String msgId; //消息ID
    private String sourceText; //源文本
    private String sourceLang; //源语言
    private String targetText; //译文本
    private String targetLang; //译语言
    private String audioData; //音频base64(范围不定，非整段)
    /**
     * These flags are boxed, so getMe() and getAi() return null until set, and unboxing them
     * without a check throws NullPointerException.
     */
    private Boolean isMe; //是否自己端生成
    private Boolean isAi;
    private String type;

    public Boolean getAi() {
        return isAi;
    }

    public String getAudioData() {
        return audioData;
    }

    public Boolean getMe() {
        return isMe;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSourceLang() {
        return sourceLang;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getTargetLang() {
        return targetLang;
    }

    /**
     * Turns a null translation into an empty string, so display and concatenation need no null
     * check. An empty string that was set on purpose is returned as it is.
     */
    public String getTargetText() {
        if (targetText == null) {
            return "";
        }
        return targetText;
    }

    public String getType() {
        return type;
    }

    public void setAi(Boolean ai) {
        isAi = ai;
    }

    public void setAudioData(String audioData) {
        this.audioData = audioData;
    }

    public void setMe(Boolean me) {
        isMe = me;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSourceLang(String sourceLang) {
        this.sourceLang = sourceLang;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public void setType(String type) {
        this.type = type;
    }
}
