/*
 * Carries the gender to set; set-only, with no getter.
 */
package com.quabemex.explainTranslation.bean;

public class updateGenderBean {
    private String gender;

    public void setGender(String gender) {
        this.gender = gender;
    }
}
