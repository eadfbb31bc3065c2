/*
 * Plain mutable holder for a language, a text, a title and an isMe flag, with no checks; strings
 * start null and the flag false.
 */
package com.quabemex.explainTranslation.bean;

public class Mode2Bean {
    private String lang;
    private String text;
    private String title;
    private boolean isMe;

    public String getLang() {
        return lang;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Named setMe and isMe, so JavaBeans introspection calls this property "me", not "isMe".
     */
    public void setMe(boolean me) {
        isMe = me;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
