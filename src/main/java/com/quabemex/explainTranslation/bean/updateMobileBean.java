package com.quabemex.explainTranslation.bean;

/**
 * The new mobile number with the SMS code sent to it.
 */
public class updateMobileBean {
    private String code;
    private String mobile;
    private String mobileCountryCode;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }
}
