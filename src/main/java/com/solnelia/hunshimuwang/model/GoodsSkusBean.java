/*
 * Holds a message, an integer code and a list of DataBean entries, each pairing an id with colour,
 * size and stock values. It only stores and returns what its setters receive.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class GoodsSkusBean {
    private String message;
    private int code;
    /**
     * Null until setData is called, so callers looping over it must check for null first.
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
        private String id;
        private String goodsColor;
        private String goodsSize;
        /**
         * Stock is a String, so any arithmetic on it needs a parse, which throws
         * NumberFormatException on empty or non-numeric text.
         */
        private String stock;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsColor() {
            return goodsColor;
        }

        public void setGoodsColor(String goodsColor) {
            this.goodsColor = goodsColor;
        }

        public String getGoodsSize() {
            return goodsSize;
        }

        public void setGoodsSize(String goodsSize) {
            this.goodsSize = goodsSize;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
