/*
 * Wraps message, code and one DataBean with two strings, orderCount and sumVolume.
 */
package com.solnelia.hunshimuwang.model;

public class ReceivingOrderBean {
    private String message;
    private int code;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * code is a primitive int, so an unset code cannot be told apart from one set to 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * orderCount and sumVolume are Strings, so any arithmetic on them needs parsing first, and
         * either may be null until set.
         */
        private String orderCount;
        private String sumVolume;

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getSumVolume() {
            return sumVolume;
        }

        public void setSumVolume(String sumVolume) {
            this.sumVolume = sumVolume;
        }
    }
}
