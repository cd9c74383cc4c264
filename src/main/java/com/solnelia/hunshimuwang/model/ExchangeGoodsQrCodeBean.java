/*
 * Holds a driver id, goods id, name, picture, price, SKU id, SKU name and stock as strings.
 * toString joins them into one brace-wrapped text; the class has no other logic.
 */
package com.solnelia.hunshimuwang.model;

public class ExchangeGoodsQrCodeBean {
    private String driverId;
    private String goodsId;
    private String goodsName;
    private String goodsPic;
    private String goodsPrice;
    private String goodsSkuId;
    private String goodsSkuName;
    private String stock;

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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsSkuName() {
        return goodsSkuName;
    }

    public void setGoodsSkuName(String goodsSkuName) {
        this.goodsSkuName = goodsSkuName;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Builds "{key:'value', ...}" with bare keys and single-quoted values, inserted as-is with no
     * escaping. A field with no value prints as 'null'. For example, goodsId "7" with every other
     * field null gives {driverId:'null', goodsId:'7', goodsName:'null', ...}.
     */
    @Override
    public String toString() {
        // Field order in the output is fixed by this concatenation, not by declaration order, so a
        // new field appears only if it is added here.
        return "{" +
                "driverId:'" + driverId + '\'' +
                ", goodsId:'" + goodsId + '\'' +
                ", goodsName:'" + goodsName + '\'' +
                ", goodsPic:'" + goodsPic + '\'' +
                ", goodsPrice:'" + goodsPrice + '\'' +
                ", goodsSkuId:'" + goodsSkuId + '\'' +
                ", goodsSkuName:'" + goodsSkuName + '\'' +
                ", stock:'" + stock + '\'' +
                '}';
    }
}
