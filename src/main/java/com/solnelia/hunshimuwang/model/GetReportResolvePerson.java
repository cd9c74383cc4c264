/*
 * Holds a result envelope of a status message, an integer code and a list of DataBean entries,
 * each carrying handler id, name and user-name strings plus a report type. Objects are filled
 * through the setters and read through the getters; nothing here validates, derives or combines
 * values.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class GetReportResolvePerson {
    private String message;
    /**
     * Primitive int, so a code that was never set reads as 0 rather than null.
     */
    private int code;
    /**
     * Starts as null, not an empty list, until setData runs; the setter keeps the caller's list
     * reference, so later changes to that list show through getData.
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

    /**
     * All four values are Strings, the id included; nothing here checks that they are present or
     * consistent with one another.
     */
    public static class DataBean {
        private String handlerId;
        private String handlerName;
        private String handlerUserName;
        private String reportType;

        public String getHandlerId() {
            return handlerId;
        }

        public void setHandlerId(String handlerId) {
            this.handlerId = handlerId;
        }

        public String getHandlerName() {
            return handlerName;
        }

        public void setHandlerName(String handlerName) {
            this.handlerName = handlerName;
        }

        public String getHandlerUserName() {
            return handlerUserName;
        }

        public void setHandlerUserName(String handlerUserName) {
            this.handlerUserName = handlerUserName;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }
    }
}
