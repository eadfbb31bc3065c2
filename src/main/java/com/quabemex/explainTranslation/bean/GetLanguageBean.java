/*
 * Holds two lists of name and code pairs. The getters return the stored lists themselves, so a
 * caller that changes one changes this object's list. Neither list has a setter, and each stays
 * null until a value is assigned.
 */
package com.quabemex.explainTranslation.bean;

import java.util.List;

/**
 * Legacy language lists: what can be spoken (source) and heard (target).
 */
public class GetLanguageBean {
    private List<SourceItemsBean> sourceItems;
    private List<TargetItemsBean> targetItems;

    public List<SourceItemsBean> getSourceItems() {
        return sourceItems;
    }

    public List<TargetItemsBean> getTargetItems() {
        return targetItems;
    }

    /**
     * SourceItemsBean and TargetItemsBean have the same two fields but are separate types, so an
     * item of one list can't be passed where the other is expected.
     */
    public static class SourceItemsBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    public static class TargetItemsBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
