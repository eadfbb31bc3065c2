/*
 * Builds one face-to-face message whose texts live in StringBuilders, so the translation can grow
 * piece by piece. It also keeps a list of AudioData segments, each with a position range, message
 * id, url, audio string and path. The text getters and getFinallyTextLength() replace null with ""
 * or 0, but the boxed flags get no such default. appendTargetText() needs setTargetText() to have
 * installed a builder first, while appendSourceText() creates a fresh builder on each call.
 * Position, end position, id and the GIF-loaded flag are primitives that start at 0 or false.
 */
package com.quabemex.explainTranslation.bean;

import java.util.List;

public class FaceToFaceMessageNewBean {

    /**
     * 消息ID
     */
    private String msgId;
    /**
     * 源文本
     */
    private StringBuilder sourceText;
    /**
     * 源语言
     */
    private String sourceLang;
    /**
     * 译文本
     */
    private StringBuilder targetText;
    /**
     * 译语言
     */
    private String targetLang;
    /**
     * 用于区分识别结果是源文本还是译文本的，int类型
     */
    private Integer finallyTextLength;
    /**
     * Stored and returned by reference, and null until setDataBean() runs.
     */
    private List<AudioData> dataBean;
    /**
     * 是否自己端生成
     */
    private Boolean isMe;
    private Boolean isAi;
    private int position;
    private int id;
    private int endposition;
    private boolean isGifLoaded = false;
    private Boolean isPlay;

    /**
     * Each call builds a new StringBuilder from newContent in place of any earlier text, so after
     * calls with "Hel" then "Hello", getSourceText() returns "Hello", not "HelHello".
     */
    public void appendSourceText(String newContent) {
        sourceText = new StringBuilder(newContent);
    }

    /**
     * Appends to the existing builder in place, so "Bon" then "jour" gives "Bonjour". targetText
     * must be non-null first, because a null builder makes this throw NullPointerException.
     */
    public void appendTargetText(String newContent) {
        targetText.append(newContent);
    }

    public Boolean getAi() {
        return isAi;
    }

    public List<AudioData> getDataBean() {
        return dataBean;
    }

    public int getEndposition() {
        return endposition;
    }

    /**
     * Null becomes 0, so the result can be unboxed without a null check.
     */
    public Integer getFinallyTextLength() {
        return finallyTextLength == null ? 0 : finallyTextLength;
    }

    public int getId() {
        return id;
    }

    public Boolean getMe() {
        return isMe;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getPosition() {
        return position;
    }

    public String getSourceLang() {
        return sourceLang;
    }

    /**
     * Returns a new String of the builder's contents, or "" when no builder is set.
     */
    public String getSourceText() {
        return sourceText == null ? "" : sourceText.toString();
    }

    public String getTargetLang() {
        return targetLang;
    }

    /**
     * Null gives "", so an empty translation and an unset one look the same to callers.
     */
    public String getTargetText() {
        if (targetText == null) {
            return "";
        }
        return targetText.toString();
    }

    public boolean isGifLoaded() {
        return isGifLoaded;
    }

    public Boolean isPlay() {
        return isPlay;
    }

    public void setAi(Boolean ai) {
        isAi = ai;
    }

    public void setDataBean(List<AudioData> dataBean) {
        this.dataBean = dataBean;
    }

    public void setEndposition(int endposition) {
        this.endposition = endposition;
    }

    public void setFinallyTextLength(Integer finallyTextLength) {
        this.finallyTextLength = finallyTextLength;
    }

    public void setGifLoaded(boolean gifLoaded) {
        isGifLoaded = gifLoaded;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMe(Boolean me) {
        isMe = me;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPlay(Boolean play) {
        isPlay = play;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSourceLang(String sourceLang) {
        this.sourceLang = sourceLang;
    }

    /**
     * The builder is kept by reference, so later edits through the caller's reference change this
     * message's text too.
     */
    public void setSourceText(StringBuilder sourceText) {
        this.sourceText = sourceText;
    }

    public void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }

    public void setTargetText(StringBuilder targetText) {
        this.targetText = targetText;
    }

    /**
     * One audio segment of the message, tagged with its own msgId. Its start and end positions are
     * both 0 until set.
     */
    public static class AudioData {
        private int startPosition;
        private int endPosition;
        private String msgId;
        private String targetAudioUrl;
        private String audioData;
        private String path;

        public String getAudioData() {
            return audioData;
        }

        public int getEndPosition() {
            return endPosition;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getPath() {
            return path;
        }

        public int getStartPosition() {
            return startPosition;
        }

        public String getTargetAudioUrl() {
            return targetAudioUrl;
        }

        public void setAudioData(String audioData) {
            this.audioData = audioData;
        }

        public void setEndPosition(int endPosition) {
            this.endPosition = endPosition;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }

        public void setTargetAudioUrl(String targetAudioUrl) {
            this.targetAudioUrl = targetAudioUrl;
        }
    }
}
