/*
 * Holds a reply envelope of a text message, an integer code and one nested DataBean carrying
 * orderId, itemName, orderStatus, expectVolume and reachTime, all as strings. Each getter returns
 * its field as stored and each setter overwrites it with no checks, so an unset message or data
 * reads as null and an unset code reads as 0.
 */
package com.solnelia.hunshimuwang.model;

public class OrderDetailedInfoBean {
    private String message;
    private int code;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every value here is a String, including expectVolume and reachTime, so any arithmetic or
     * date handling needs the caller to parse the text first.
     */
    public static class DataBean {
        private String orderId;
        private String itemName;
        private String orderStatus;
        private String expectVolume;
        private String reachTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getExpectVolume() {
            return expectVolume;
        }

        public void setExpectVolume(String expectVolume) {
            this.expectVolume = expectVolume;
        }

        public String getReachTime() {
            return reachTime;
        }

        public void setReachTime(String reachTime) {
            this.reachTime = reachTime;
        }
    }
}
