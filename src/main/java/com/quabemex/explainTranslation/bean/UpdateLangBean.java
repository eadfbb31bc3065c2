/*
 * Wraps a single native language string, null until set and stored without checks.
 */
package com.quabemex.explainTranslation.bean;

public class UpdateLangBean {
    private String nativeLang;

    public String getNativeLang() {
        return nativeLang;
    }

    public void setNativeLang(String nativeLang) {
        this.nativeLang = nativeLang;
    }
}
