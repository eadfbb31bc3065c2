/*
 * Holds a source_txt and target_txt string pair, keeping the underscore names in both the fields
 * and their accessors, getSource_txt() and getTarget_txt().
 */
package com.quabemex.explainTranslation.bean;

public class Mode1RequestBean {

    private String source_txt;
    private String target_txt;

    public String getSource_txt() {
        return source_txt;
    }

    public String getTarget_txt() {
        return target_txt;
    }

    public void setSource_txt(String source_txt) {
        this.source_txt = source_txt;
    }

    public void setTarget_txt(String target_txt) {
        this.target_txt = target_txt;
    }
}
