package com.quabemex.explainTranslation.bean;

/**
 * The profile field that has no update call of its own (nickname, gender and mobile have theirs).
 */
public class UpdateInfoBean {
    private String avatar;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
