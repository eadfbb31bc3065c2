/*
 * Holds an order reply made of a code and a wxPayH5Url string, both stored as given with no checks
 * and null until set.
 */
package com.quabemex.explainTranslation.bean;

public class OrderResponseBean {
    private String code;
    private String wxPayH5Url;

    public String getCode() {
        return code;
    }

    public String getWxPayH5Url() {
        return wxPayH5Url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setWxPayH5Url(String wxPayH5Url) {
        this.wxPayH5Url = wxPayH5Url;
    }
}
