/*
 * Carries only the device id; it can be set but has no getter.
 */
package com.quabemex.explainTranslation.bean;

public class LoginRequestBean {
    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
