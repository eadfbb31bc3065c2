/*
 * Holds deviceId, code and token strings plus an isExist flag that defaults to false. The flag's
 * accessors are named isIsExist() and setIsExist(), not isExist() and setExist(), which matters to
 * any tool that maps fields by accessor name.
 */
package com.quabemex.explainTranslation.bean;

public class LoginResponseBean {

    private String deviceId;
    private String code;
    private String token;
    private boolean isExist;

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getToken() {
        return token;
    }

    public boolean isIsExist() {
        return isExist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsExist(boolean exist) {
        isExist = exist;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
