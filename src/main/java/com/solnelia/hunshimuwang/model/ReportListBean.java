/*
 * Wraps message, code and one DataBean whose records list holds RecordsBean entries, each a flat
 * group of twelve strings. A record is reached through getData(), getRecords() and a list index,
 * with null possible at either of the first two steps until the matching setter has run. All
 * accessors are plain reads and writes, so the class keeps whatever text it is given.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class ReportListBean {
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
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Stores the caller's list without copying, so later changes to that list show through
         * getRecords.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * RecordsBean repeats id, reportType, vehicleNum, describes and createTime from
         * ReportListDetailsBean.DataBean, but the two classes are unrelated types, so moving a
         * record from one to the other means copying each field by hand.
         */
        public static class RecordsBean {
            private String id;
            private String reportType;
            /**
             * vehicleNum and carNum are two separate fields; setting one does not fill the other.
             */
            private String vehicleNum;
            private String carNum;
            private String createTime;
            private String describes;
            /**
             * audioTime, amountSpent and sumRefuelingLitres are strings, so totals or averages
             * across records need each value parsed first, and a null or non-numeric entry makes
             * standard parsing such as Double.parseDouble throw.
             */
            private String audioTime;
            private String amountSpent;
            private String sumRefuelingLitres;
            /**
             * handlerName, handlerAvater and replyContent are independent of each other; any may
             * be null while another is set.
             */
            private String handlerName;
            private String handlerAvater;
            private String replyContent;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReportType() {
                return reportType;
            }

            public void setReportType(String reportType) {
                this.reportType = reportType;
            }

            public String getVehicleNum() {
                return vehicleNum;
            }

            public void setVehicleNum(String vehicleNum) {
                this.vehicleNum = vehicleNum;
            }

            public String getCarNum() {
                return carNum;
            }

            public void setCarNum(String carNum) {
                this.carNum = carNum;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDescribes() {
                return describes;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public String getAudioTime() {
                return audioTime;
            }

            public void setAudioTime(String audioTime) {
                this.audioTime = audioTime;
            }

            public String getAmountSpent() {
                return amountSpent;
            }

            public void setAmountSpent(String amountSpent) {
                this.amountSpent = amountSpent;
            }

            public String getSumRefuelingLitres() {
                return sumRefuelingLitres;
            }

            public void setSumRefuelingLitres(String sumRefuelingLitres) {
                this.sumRefuelingLitres = sumRefuelingLitres;
            }

            public String getHandlerName() {
                return handlerName;
            }

            public void setHandlerName(String handlerName) {
                this.handlerName = handlerName;
            }

            public String getHandlerAvater() {
                return handlerAvater;
            }

            public void setHandlerAvater(String handlerAvater) {
                this.handlerAvater = handlerAvater;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }
        }
    }
}
