/*
 * Pairs a product code with an sn string, both stored as given with no validation and null until
 * set.
 */
package com.quabemex.explainTranslation.bean;

public class VerifyBean {
    private String productCode;
    private String sn;

    public String getProductCode() {
        return productCode;
    }

    public String getSn() {
        return sn;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
