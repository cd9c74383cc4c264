/*
 * Holds a message, an int code and a list of DataBean entries. Each entry carries an id, a name,
 * an info text, an image, and four string values: pirce, stock, goodsAmount and sumGoodsAmount.
 * Nothing here computes or checks any of them; they are stored and returned unchanged.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class ExchangeGoodsBean {
    private String message;
    private int code;
    /**
     * Null when never set, so iterating getData() needs a null check.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id is a String, so comparing ids needs equals, not ==.
         */
        private String id;
        private String goodsName;
        private String goodsInfo;
        private String goodsImage;
        /**
         * pirce, stock, goodsAmount and sumGoodsAmount are all Strings, so checks such as
         * goodsAmount against stock need explicit parsing, which throws NumberFormatException on
         * empty or non-numeric text.
         */
        private String pirce;
        private String stock;
        private String goodsAmount;
        /**
         * Stored on its own rather than computed from goodsAmount, so nothing here keeps the two
         * consistent.
         */
        private String sumGoodsAmount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getPirce() {
            return pirce;
        }

        public void setPirce(String pirce) {
            this.pirce = pirce;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getSumGoodsAmount() {
            return sumGoodsAmount;
        }

        public void setSumGoodsAmount(String sumGoodsAmount) {
            this.sumGoodsAmount = sumGoodsAmount;
        }
    }
}
