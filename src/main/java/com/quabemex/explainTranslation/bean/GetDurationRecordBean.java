/*
 * Holds a list of duration records under a scope string, and each ItemsBean formats its raw values
 * for display when read. getDuration() adds a sign to the elapsed time based on the type code.
 * getStartTime() and getEndTime() turn long values into date text through AppUtils. Fields are
 * therefore stored as raw strings and converted only in the getters.
 */
package com.quabemex.explainTranslation.bean;

import android.annotation.SuppressLint;

import java.util.List;
import java.util.Objects;

import app.util.AppUtils;

public class GetDurationRecordBean {

    private String scope;
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getScope() {
        return scope;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public static class ItemsBean {

        private String scope;
        private String type;
        private String duration;
        private String endTime;
        private String startTime;
        private String useNickname;

        /**
         * Types "1" to "3" get a "+" prefix, types "4" to "7" get a "-" prefix, and any other type
         * gives "". For example, type "5" with duration "90" yields "-" followed by
         * formatElapsed(90). A null type throws NullPointerException, and duration must parse as a
         * long or NumberFormatException is thrown.
         */
        public String getDuration() {
            switch (Objects.requireNonNull(type)) {
                case "1":
                case "2":
                case "3":
                    return "+" + AppUtils.formatElapsed(Long.parseLong(duration));
                case "4":
                case "5":
                case "6":
                case "7":
                    return "-" + AppUtils.formatElapsed(Long.parseLong(duration));
                default:
                    AppUtils.formatElapsed(Long.parseLong(duration));
                    return "";
            }
        }

        @SuppressLint("NewApi")
        public String getEndTime() {
            // A null endTime gives "". Any other value must parse as a long, or this throws
            // NumberFormatException.
            return endTime == null ? "" : AppUtils.formatDateTime(Long.parseLong(endTime));
        }

        public String getScope() {
            return scope;
        }

        @SuppressLint("NewApi")
        public String getStartTime() {
            // Same rule as getEndTime(): null gives "" and a non-numeric value throws
            // NumberFormatException.
            return startTime == null ? "" : AppUtils.formatDateTime(Long.parseLong(startTime));
        }

        public String getType() {
            return type;
        }

        public String getUseNickname() {
            return useNickname;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUseNickname(String useNickname) {
            this.useNickname = useNickname;
        }
    }
}
