/*
 * Holds a room code and a language string for a talk start check, both stored as given and null
 * until set.
 */
package com.quabemex.explainTranslation.bean;

public class TalkStartCheckBean {

    private String roomCode;
    private String lang;

    public String getLang() {
        return lang;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }
}
