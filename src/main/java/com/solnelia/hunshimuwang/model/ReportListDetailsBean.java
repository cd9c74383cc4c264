/*
 * Wraps message, code and a single DataBean holding id, reportType, vehicleNum, describes and
 * createTime as strings, with plain accessors that store and return values unchanged.
 */
package com.solnelia.hunshimuwang.model;

public class ReportListDetailsBean {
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

    /**
     * data is one object, not a list, so an instance carries at most one record; until this setter
     * runs getData returns null and a caller must check before reading its fields.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String reportType;
        private String vehicleNum;
        private String describes;
        /**
         * createTime is kept as text; this class does no date parsing, so any time comparison
         * needs the caller to convert it first.
         */
        private String createTime;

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

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
