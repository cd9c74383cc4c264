/*
 * Wraps message, code and a list of DataBean entries, each holding id, reportType, examineType and
 * createTime as strings.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class ReportInfoBean {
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

    /**
     * Keeps the list reference as given, and getData returns that same object, so an empty list
     * and a null list are different states a caller must both handle.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * reportType and examineType are free strings with no fixed set of values enforced here,
         * and createTime is text, not a parsed date.
         */
        private String reportType;
        private String examineType;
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

        public String getExamineType() {
            return examineType;
        }

        public void setExamineType(String examineType) {
            this.examineType = examineType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
