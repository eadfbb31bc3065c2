package com.quabemex.explainTranslation.bean;

/**
 * A message of the Mode1 lists: its text and the language to speak it in.
 */
public class ModeSpeakBean {
    private String language;
    private String text;

    public String getLanguage() {
        return language;
    }

    public String getText() {
        return text;
    }
}
