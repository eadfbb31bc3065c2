/*
 * Holds a user profile: avatar, mobile, gender, a native language code with its English and
 * Chinese names, nickname, a code, remaining time, QR code data, a shape string, and active and
 * login-customer flags. It implements Serializable, so the whole object can go through Java
 * serialization. Every field is a String, int or boolean, so any field added later must also be
 * serializable for the object to stay serializable.
 */
package com.quabemex.explainTranslation.bean;

import java.io.Serializable;

/**
 * 获取用户信息
 */
public class GetInfoBean implements Serializable {

    private String avatar;
    private String mobile;
    private String gender;
    /**
     * Primitive flags, so an unset flag reads false, meaning inactive and not a login customer.
     */
    private boolean isActive;
    private boolean isLoginCustomer;
    private String nativeLang;
    private String nickName;
    private String code;
    /**
     * Primitive int that reads 0 until set, so 0 cannot tell an unset value from none remaining.
     */
    private int remainTime;
    private String qrCodeData;
    private String shape;
    private String nativeLangEnName;
    private String nativeLangZhName;

    public String getAvatar() {
        return avatar;
    }

    public String getCode() {
        return code;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNativeLang() {
        return nativeLang;
    }

    public String getNativeLangEnName() {
        return nativeLangEnName;
    }

    public String getNativeLangZhName() {
        return nativeLangZhName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQrCodeData() {
        return qrCodeData;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public String getShape() {
        return shape;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isLoginCustomer() {
        return isLoginCustomer;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLoginCustomer(boolean loginCustomer) {
        isLoginCustomer = loginCustomer;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNativeLang(String nativeLang) {
        this.nativeLang = nativeLang;
    }

    public void setNativeLangEnName(String nativeLangEnName) {
        this.nativeLangEnName = nativeLangEnName;
    }

    public void setNativeLangZhName(String nativeLangZhName) {
        this.nativeLangZhName = nativeLangZhName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQrCodeData(String qrCodeData) {
        this.qrCodeData = qrCodeData;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }
}
