/*
 * Carries one conversation entry: AI text and audio strings, a language, sender and new-user
 * flags, profile fields for the speaker, and a list of user entries held in the inner
 * SendMsgUserChangeDTO class. The accessors store and return fields as given. The two image()
 * methods, one on the entry and one on each user item, map gender to a drawable id in the same
 * way, so a change to that mapping must be made in both.
 */
package com.quabemex.explainTranslation.bean;

import com.quabemex.explainTranslation.R;

import java.util.List;

public class BusinessTalkResponseBean {

    private String targetText; //AI文字
    private String lang;
    private String audioData; //ai音频
    /**
     * Boxed, so getMe() returns null until setMe() runs, and unboxing that null throws
     * NullPointerException.
     */
    private Boolean isMe; //是否自己

    private Boolean isNewUser; //是否新用户
    private String newUserNickname; //新用户昵称
    private String type;
    private String gender; //性别
    private String nickname; //用户昵称
    private String avatar; //头像
    /**
     * Stored and returned by reference, so changes made through getUserItems() show up in this
     * object.
     */
    private List<SendMsgUserChangeDTO> userItems;

    public String getAudioData() {
        return audioData;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getLang() {
        return lang;
    }

    public Boolean getMe() {
        return isMe;
    }

    public Boolean getNewUser() {
        return isNewUser;
    }

    public String getNewUserNickname() {
        return newUserNickname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTargetText() {
        return targetText;
    }

    public String getType() {
        return type;
    }

    public List<SendMsgUserChangeDTO> getUserItems() {
        return userItems;
    }

    /**
     * Picks the avatar placeholder from gender: "2" gives icon_woman, while "1" or any other
     * string gives icon_man, so "0" yields icon_man. gender must be non-null, because a switch on
     * a null String throws NullPointerException.
     */
    public int image() {
        switch (gender) {
            case "2":
                return R.mipmap.icon_woman;
            case "1":
            default:
                return R.mipmap.icon_man;
        }
    }

    public void setAudioData(String audioData) {
        this.audioData = audioData;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMe(Boolean me) {
        isMe = me;
    }

    public void setNewUser(Boolean newUser) {
        isNewUser = newUser;
    }

    public void setNewUserNickname(String newUserNickname) {
        this.newUserNickname = newUserNickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserItems(List<SendMsgUserChangeDTO> userItems) {
        this.userItems = userItems;
    }

    /**
     * Inner, non-static class for one entry of userItems, with its own nickname, gender and
     * avatar.
     */
    public class SendMsgUserChangeDTO {

        private String nickName;
        private String gender;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getGender() {
            return gender;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * Uses the same mapping as the outer image(): "2" gives icon_woman and anything else gives
         * icon_man, while a null gender throws NullPointerException.
         */
        public int image() {
            switch (gender) {
                case "2":
                    return R.mipmap.icon_woman;
                case "1":
                default:
                    return R.mipmap.icon_man;
            }
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
