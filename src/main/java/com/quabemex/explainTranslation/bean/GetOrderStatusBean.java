package com.quabemex.explainTranslation.bean;

/**
 * status is "SUCCESS" once the order is paid.
 */
public class GetOrderStatusBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
