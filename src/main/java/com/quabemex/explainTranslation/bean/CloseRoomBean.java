package com.quabemex.explainTranslation.bean;

/**
 * Reply of closeRoom; its observer reads no member.
 */
public class CloseRoomBean {
}
