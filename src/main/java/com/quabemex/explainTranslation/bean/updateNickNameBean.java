/*
 * Carries the new nickname; set-only, with no getter.
 */
package com.quabemex.explainTranslation.bean;

public class updateNickNameBean {
    private String nickName;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
