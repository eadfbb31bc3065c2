/*
 * Holds a list of ListBean source and target text pairs, plus a hasNext flag and a lastTime
 * string. hasNext is primitive and reads false until set, while the list is returned by reference
 * and reads null until set.
 */
package com.quabemex.explainTranslation.bean;

import java.util.List;

public class GetRecordItemBean {

    private boolean hasNext;
    private String lastTime;
    private List<ListBean> list;

    public String getLastTime() {
        return lastTime;
    }

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record: a source text and its target text, both returned unchanged and possibly null.
     */
    public static class ListBean {

        private String sourceText;
        private String targetText;

        public String getSourceText() {
            return sourceText;
        }

        public String getTargetText() {
            return targetText;
        }

        public void setSourceText(String sourceText) {
            this.sourceText = sourceText;
        }

        public void setTargetText(String targetText) {
            this.targetText = targetText;
        }
    }
}
