/*
 * Holds one goods name string, set and read as is, and null until set.
 */
package com.solnelia.hunshimuwang.model;

public class hsmwIntegralGoods {
    private String goodsName;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
