/*
 * Holds four strings from a mobile login: deviceId, code, token and nativeLang, each with plain
 * accessors. It has the same fields as LogoutByMobileResponseBean, but the two are unrelated
 * types, so one cannot be passed where the other is expected.
 */
package com.quabemex.explainTranslation.bean;

public class LoginByMobileResponseBean {

    private String deviceId;
    private String code;
    private String token;
    private String nativeLang;

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getNativeLang() {
        return nativeLang;
    }

    public String getToken() {
        return token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNativeLang(String nativeLang) {
        this.nativeLang = nativeLang;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
