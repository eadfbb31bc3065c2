/*
 * Holds one page of talk records: a hasNext flag, a lastTime string and a list of entries. Each
 * entry keeps source and target text, an isMe flag and a talk customer's avatar, code, nickname
 * and gender. The image method maps that gender to one of two mipmap icons from R.
 */
package com.quabemex.explainTranslation.bean;

import com.quabemex.explainTranslation.R;

import java.util.List;

public class TalkRecordItemBean {

    private boolean hasNext;
    private String lastTime;
    private List<ListBean> list;

    public String getLastTime() {
        return lastTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field is null or false until set; only the gender getter substitutes a default value.
     */
    public static class ListBean {

        private String sourceText;
        private String talkCustomerAvatar;
        private String talkCustomerCode;
        private String targetText;
        private boolean isMe;

        // Customer's gender: "1" male, "2" female
        private String talkCustomerGender;
        private String talkCustomerNickName;

        public String getSourceText() {
            return sourceText;
        }

        public String getTalkCustomerAvatar() {
            return talkCustomerAvatar;
        }

        public String getTalkCustomerCode() {
            return talkCustomerCode;
        }

        /**
         * Maps null to "" because image switches on this value, and a switch on a null String
         * throws NullPointerException.
         */
        public String getTalkCustomerGender() {
            return talkCustomerGender == null ? "" : talkCustomerGender;
        }

        public String getTalkCustomerNickName() {
            return talkCustomerNickName;
        }

        public String getTargetText() {
            return targetText;
        }

        /**
         * Any value other than "2" falls to the default branch, so "1", "", a stored null and
         * unknown codes all give icon_man; only "2" gives icon_woman.
         */
        public int image() {
            switch (getTalkCustomerGender()) {
                case "1":
                default:
                    return R.mipmap.icon_man;
                case "2":
                    return R.mipmap.icon_woman;
            }
        }

        /**
         * Named isIsMe and setIsMe, so introspection sees a single property called isMe.
         */
        public boolean isIsMe() {
            return isMe;
        }

        public void setIsMe(boolean isMe) {
            this.isMe = isMe;
        }

        public void setSourceText(String sourceText) {
            this.sourceText = sourceText;
        }

        public void setTalkCustomerAvatar(String talkCustomerAvatar) {
            this.talkCustomerAvatar = talkCustomerAvatar;
        }

        public void setTalkCustomerCode(String talkCustomerCode) {
            this.talkCustomerCode = talkCustomerCode;
        }

        public void setTalkCustomerGender(String talkCustomerGender) {
            this.talkCustomerGender = talkCustomerGender;
        }

        public void setTalkCustomerNickName(String talkCustomerNickName) {
            this.talkCustomerNickName = talkCustomerNickName;
        }

        public void setTargetText(String targetText) {
            this.targetText = targetText;
        }
    }
}
