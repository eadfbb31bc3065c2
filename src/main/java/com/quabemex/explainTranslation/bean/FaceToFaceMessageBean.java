/*
 * Holds one face-to-face message with an id, source and target text and their languages, a length
 * marker, an audio fragment, a side flag and the url of synthesized audio. The accessors are plain
 * apart from getTargetText(). Unlike the translation, sourceText and the boxed fields can come
 * back null.
 */
package com.quabemex.explainTranslation.bean;

public class FaceToFaceMessageBean {

    /**
     * 消息ID
     */
    private String msgId;
    /**
     * 源文本
     */
    private String sourceText;
    /**
     * 源语言
     */
    private String sourceLang;
    /**
     * 译文本
     */
    private String targetText;
    /**
     * 译语言
     */
    private String targetLang;
    /**
     * 用于区分识别结果是源文本还是译文本的，int类型
     */
    private Integer finallyTextLength;
    /**
     * 音频base64(范围不定，非整段)
     */
    private String audioData;
    /**
     * 是否自己端生成
     */
    private Boolean isMe;
    /**
     * 合成音频的url
     */
    private String targetAudioUrl;

    public String getAudioData() {
        return audioData;
    }

    /**
     * Returned boxed with no default, so callers must handle null before comparing it with a text
     * length.
     */
    public Integer getFinallyTextLength() {
        return finallyTextLength;
    }

    /**
     * Reads null until setMe() runs, and unboxing that null throws NullPointerException.
     */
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

    public String getTargetAudioUrl() {
        return targetAudioUrl;
    }

    public String getTargetLang() {
        return targetLang;
    }

    /**
     * Null maps to an empty string, so a message with no translation set shows as blank instead of
     * failing.
     */
    public String getTargetText() {
        if (targetText == null) {
            return "";
        }
        return targetText;
    }

    public void setAudioData(String audioData) {
        this.audioData = audioData;
    }

    public void setFinallyTextLength(Integer finallyTextLength) {
        this.finallyTextLength = finallyTextLength;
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

    public void setTargetAudioUrl(String targetAudioUrl) {
        this.targetAudioUrl = targetAudioUrl;
    }

    public void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }
}
