/*
 * Holds one text entry for the home screen: message text, source and target text, a target file, a
 * type, a num string, a paragraph title and a new-paragraph flag. Every accessor passes its field
 * through unchanged, so anything never set comes back null.
 */
package com.quabemex.explainTranslation.bean;

/**
 * 首页文本填充
 */
public class HomeBean {

    /**
     * Boxed Boolean, so getNewParagraph() may return null. Test it with Boolean.TRUE.equals(...)
     * to treat null as false.
     */
    private Boolean isNewParagraph;
    private String msg;
    private String paragraphTitle;
    private String type;
    private String sourceText;
    private String targetText;
    private String targetFile;
    private String num;

    public String getMsg() {
        return msg;
    }

    public Boolean getNewParagraph() {
        return isNewParagraph;
    }

    public String getNum() {
        return num;
    }

    public String getParagraphTitle() {
        return paragraphTitle;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getTargetFile() {
        return targetFile;
    }

    public String getTargetText() {
        return targetText;
    }

    public String getType() {
        return type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewParagraph(Boolean newParagraph) {
        isNewParagraph = newParagraph;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setParagraphTitle(String paragraphTitle) {
        this.paragraphTitle = paragraphTitle;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void setTargetFile(String targetFile) {
        this.targetFile = targetFile;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public void setType(String type) {
        this.type = type;
    }
}
