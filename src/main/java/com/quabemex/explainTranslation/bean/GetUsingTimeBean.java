package com.quabemex.explainTranslation.bean;

/**
 * Remaining usage time of a serial number, in minutes.
 */
public class GetUsingTimeBean {
    private int enableTime;

    public int getEnableTime() {
        return enableTime;
    }
}
