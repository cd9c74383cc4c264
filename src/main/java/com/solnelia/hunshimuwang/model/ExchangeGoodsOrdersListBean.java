/*
 * Holds a message, an int code and a list of DataBean rows. Each row has a goods name, a goods
 * amount, a selected specification and a create time, all strings with plain accessors.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class ExchangeGoodsOrdersListBean {
    private String message;
    private int code;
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
        private String goodsName;
        private String goodsAmount;
        /**
         * One string for the chosen specification; if it lists several choices, splitting them is
         * up to the caller.
         */
        private String selectSpecifications;
        /**
         * Kept as raw text, so sorting rows by time needs parsing first unless the format sorts
         * lexically.
         */
        private String createTime;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public String getSelectSpecifications() {
            return selectSpecifications;
        }

        public void setSelectSpecifications(String selectSpecifications) {
            this.selectSpecifications = selectSpecifications;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
