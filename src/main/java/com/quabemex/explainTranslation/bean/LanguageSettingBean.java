/*
 * Pairs a language string with a boolean check flag that starts false. Both accessors store and
 * return values unchanged.
 */
package com.quabemex.explainTranslation.bean;

public class LanguageSettingBean {
    private boolean check;
    private String language;

    public String getLanguage() {
        return language;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
