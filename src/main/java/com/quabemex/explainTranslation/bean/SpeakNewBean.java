/*
 * Accumulates streamed text alongside a time string, an end flag and a play position; setData
 * grows the text instead of replacing it, and getData never returns null.
 */
package com.quabemex.explainTranslation.bean;

public class SpeakNewBean {
    private String data;
    private String time;
    private boolean isEnd;
    private int playPosition;

    public String getData() {
        return data == null ? "" : data;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getTime() {
        return time;
    }

    public boolean isEnd() {
        return isEnd;
    }

    // Appends to the text received so far instead of replacing it
    public void setData(String data) {
        // A null current value adds nothing, but a null argument is appended as the text "null";
        // for example, data "ab" followed by setData("c") gives "abc".
        StringBuffer buffer = new StringBuffer();
        if(this.data!=null){
            buffer.append(this.data);
        }
        this.data = buffer.append(data).toString();
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
