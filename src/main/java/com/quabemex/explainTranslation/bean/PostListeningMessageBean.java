/*
 * Carries one listening message as plain mutable fields: source language and text, target language
 * and text, an audio payload held as a string, a play flag and a type. Nothing is validated or
 * derived, and every getter returns the stored value, so unset strings read as null and the flag
 * as false. toString lists every field for logging or debugging.
 */
package com.quabemex.explainTranslation.bean;

public class PostListeningMessageBean {

    private String sourceLang;
    private String sourceText;
    private String targetLang;
    private String targetText;
    private String audioData;
    private boolean isPlay;
    private String type;

    public String getAudioData() {
        return audioData;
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

    public String getTargetText() {
        return targetText;
    }

    public String getType() {
        return type;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setAudioData(String audioData) {
        this.audioData = audioData;
    }

    /**
     * The accessors are isPlay and setPlay, so JavaBeans introspection names this property "play"
     * while the field stays isPlay.
     */
    public void setPlay(boolean play) {
        isPlay = play;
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

    /**
     * Prints audioData in full, so this output grows with the length of the audio string.
     */
    @Override
    public String toString() {
        return "PostListeningMessageBean{" +
                "sourceLang='" + sourceLang + '\'' +
                ", sourceText='" + sourceText + '\'' +
                ", targetLang='" + targetLang + '\'' +
                ", targetText='" + targetText + '\'' +
                ", audioData='" + audioData + '\'' +
                ", isPlay=" + isPlay +
                ", type='" + type + '\'' +
                '}';
    }
}
