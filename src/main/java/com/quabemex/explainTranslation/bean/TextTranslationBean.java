/*
 * Holds a text translation request: the source text with its source language and the target
 * language, all plain strings with no checks, so unset fields stay null.
 */
package com.quabemex.explainTranslation.bean;

public class TextTranslationBean {
    private String sourceLang;
    private String sourceText;
    private String targetLang;

    public String getSourceLang() {
        return sourceLang;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getTargetLang() {
        return targetLang;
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
}
