/*
 * Holds a room code, a balance flag and a stream URL string; it has the same shape as
 * StartCheckBean, including the isIsBalanceEnough accessors, with a room code in place of its
 * code.
 */
package com.quabemex.explainTranslation.bean;

public class TalkStartCheckRequestBean {

    private String roomCode;
    private boolean isBalanceEnough;
    private String streamUrl;

    public String getRoomCode() {
        return roomCode;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public boolean isIsBalanceEnough() {
        return isBalanceEnough;
    }

    public void setIsBalanceEnough(boolean isBalanceEnough) {
        this.isBalanceEnough = isBalanceEnough;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }
}
