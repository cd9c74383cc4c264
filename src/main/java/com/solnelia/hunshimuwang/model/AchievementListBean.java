/*
 * Carries a message, an int code and a DataBean that pairs two summary strings with a list of
 * OrderListBean rows, each row being eight string fields. No method derives one value from
 * another. The order count and volume count are whatever was set, and need not match the size of
 * orderList or the sum of its completeVolume values.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class AchievementListBean {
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

    public static class DataBean {
        /**
         * Both totals are strings. To compare orderCount with orderList.size() a caller must parse
         * it first, e.g. "3" against a list of three rows.
         */
        private String orderCount;
        private String volumeCount;
        /**
         * Null until set. The setter keeps the passed list itself, so later edits to that list
         * show through getOrderList.
         */
        private List<OrderListBean> orderList;

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getVolumeCount() {
            return volumeCount;
        }

        public void setVolumeCount(String volumeCount) {
            this.volumeCount = volumeCount;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One row. Every field is a nullable String with no format check, so reachTime and
         * completeVolume arrive as text that must be parsed before use.
         */
        public static class OrderListBean {
            private String orderId;
            private String recordId;
            private String itemName;
            private String constructionPosition;
            private String reachTime;
            private String completeVolume;
            /**
             * cancelReason and remark are plain optional text that may be null or empty. Nothing
             * here ties cancelReason to any state of the row.
             */
            private String cancelReason;
            private String remark;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getConstructionPosition() {
                return constructionPosition;
            }

            public void setConstructionPosition(String constructionPosition) {
                this.constructionPosition = constructionPosition;
            }

            public String getReachTime() {
                return reachTime;
            }

            public void setReachTime(String reachTime) {
                this.reachTime = reachTime;
            }

            public String getCompleteVolume() {
                return completeVolume;
            }

            public void setCompleteVolume(String completeVolume) {
                this.completeVolume = completeVolume;
            }

            public String getCancelReason() {
                return cancelReason;
            }

            public void setCancelReason(String cancelReason) {
                this.cancelReason = cancelReason;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
