/*
 * Holds one selectable head option: a gender string, an int head value and a check flag, starting
 * as null, 0 and false, with no checks on what is set.
 */
package com.quabemex.explainTranslation.bean;

public class SelectDownloadHeadBean {
    private String gender;
    private int head;
    private boolean check;

    public String getGender() {
        return gender;
    }

    public int getHead() {
        return head;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHead(int head) {
        this.head = head;
    }
}
