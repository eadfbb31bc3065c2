/*
 * Holds one voice option: a sex string and a check flag, with setCheck and isCheck naming the
 * property "check".
 */
package com.quabemex.explainTranslation.bean;

public class VoiceBean {
    private String sex;
    private boolean isCheck;

    public String getSex() {
        return sex;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
