/*
 * Holds a single remaining-time int, which reads 0 until setRemainTime() is called.
 */
package com.quabemex.explainTranslation.bean;

/**
 * 获取剩余时长
 */
public class GetRemindBean {
    private int remainTime;

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }
}
