/*
 * Holds one face-to-face exchange: a base string, a source text, a target text and a flag for
 * which side it came from. The accessors are plain, and isMe is primitive, so it reads false until
 * set.
 */
package com.quabemex.explainTranslation.bean;

public class FaceToFaceBean {

    private String base;
    private String source_txt;
    private String target_txt;
    private boolean isMe;

    public String getBase() {
        return base;
    }

    public String getSource_txt() {
        return source_txt;
    }

    public String getTarget_txt() {
        return target_txt;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public void setSource_txt(String source_txt) {
        this.source_txt = source_txt;
    }

    public void setTarget_txt(String target_txt) {
        this.target_txt = target_txt;
    }
}
