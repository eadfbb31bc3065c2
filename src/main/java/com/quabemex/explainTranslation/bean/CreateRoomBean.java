package com.quabemex.explainTranslation.bean;

/**
 * The new room; roomCode is what talkStartCheck and the invite QR code take as roomId.
 */
public class CreateRoomBean {
    private String roomCode;

    public String getRoomCode() {
        return roomCode;
    }
}
