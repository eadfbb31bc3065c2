package com.quabemex.explainTranslation.bean;

/**
 * One post-listening session in the history list; code pages its records with getRecordItem.
 */
public class GetLastRecordBean {
    private String code;
    private String title;
    private String startTime;
    private String duration;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getDuration() {
        return duration;
    }
}
