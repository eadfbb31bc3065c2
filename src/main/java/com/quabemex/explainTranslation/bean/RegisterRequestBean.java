/*
 * Holds the fields of a register request: a device id, a gender and a native language, all strings
 * stored as given with no format checks or defaults, so unset fields stay null.
 */
package com.quabemex.explainTranslation.bean;

public class RegisterRequestBean {
    private String deviceId;
    private String gender;
    private String nativeLang;

    public String getDeviceId() {
        return deviceId;
    }

    public String getGender() {
        return gender;
    }

    public String getNativeLang() {
        return nativeLang;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNativeLang(String nativeLang) {
        this.nativeLang = nativeLang;
    }
}
