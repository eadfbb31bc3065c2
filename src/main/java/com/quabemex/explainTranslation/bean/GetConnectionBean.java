/*
 * Holds six strings: connectionAddress, uid, p, rid, sign and timestamp. Each has an accessor pair
 * that stores or returns it unchanged. The timestamp stays text, nothing here parses it or
 * computes, checks or compares sign, and every field reads null until set.
 */
package com.quabemex.explainTranslation.bean;

public class GetConnectionBean {

    private String connectionAddress;
    private String uid;
    private String p;
    private String rid;
    private String sign;
    private String timestamp;

    public String getConnectionAddress() {
        return connectionAddress;
    }

    public String getP() {
        return p;
    }

    public String getRid() {
        return rid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getUid() {
        return uid;
    }

    public void setConnectionAddress(String connectionAddress) {
        this.connectionAddress = connectionAddress;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
