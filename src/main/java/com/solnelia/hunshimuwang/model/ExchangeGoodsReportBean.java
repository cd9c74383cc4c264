/*
 * Holds a driver id, goods id, SKU id and goods amount as strings, with plain accessors.
 */
package com.solnelia.hunshimuwang.model;

public class ExchangeGoodsReportBean {
    private String driverId;
    private String goodsId;
    private String goodsSkuId;
    /**
     * goodsAmount is text, so any range check on it needs a parse that fails on non-numeric input.
     */
    private String goodsAmount;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }
}
