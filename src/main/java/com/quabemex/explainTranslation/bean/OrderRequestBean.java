/*
 * Carries the id of the goods to order; set-only, with no getter.
 */
package com.quabemex.explainTranslation.bean;

public class OrderRequestBean {
    private String goodsId;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
