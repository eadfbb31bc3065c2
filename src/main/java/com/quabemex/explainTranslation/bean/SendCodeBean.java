/*
 * Carries a mobile number and its country code; both can be set, and the class has no getters.
 */
package com.quabemex.explainTranslation.bean;

public class SendCodeBean {
    private String mobile;
    private String mobileCountryCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileCountryCode(String mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }
}
