/*
 * Describes a paged query: two ints pageNo and pageSize, a free-text queryParam, and a nested
 * RequestDataBean carrying driverId and examineType. requestData is null until set, so the nested
 * values exist only after a RequestDataBean has been built and passed to setRequestData.
 */
package com.solnelia.hunshimuwang.model;

public class QueryReportListModel {
    private int pageNo;
    private int pageSize;
    private String queryParam;
    private RequestDataBean requestData;

    public int getPageNo() {
        return pageNo;
    }

    /**
     * No range check: pageNo and pageSize accept zero or negative values and both default to 0, so
     * a caller must set them before use.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    public RequestDataBean getRequestData() {
        return requestData;
    }

    public void setRequestData(RequestDataBean requestData) {
        this.requestData = requestData;
    }

    public static class RequestDataBean {
        private String driverId;
        private String examineType;

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getExamineType() {
            return examineType;
        }

        public void setExamineType(String examineType) {
            this.examineType = examineType;
        }
    }
}
