/*
 * Pairs an audio data string with a message id. Plain accessors store and return both unchanged.
 */
package com.quabemex.explainTranslation.bean;

public class GetAudioUrlBean {
    private String audioDataBase64;
    private String msgId;

    public String getAudioDataBase64() {
        return audioDataBase64;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setAudioDataBase64(String audioDataBase64) {
        this.audioDataBase64 = audioDataBase64;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
