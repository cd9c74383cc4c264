/*
 * Holds a paged report-list request: page number, page size and driver id, each set through
 * setters. Unset ints stay 0 and the id stays null, and nothing here checks ranges.
 */
package com.solnelia.hunshimuwang.model;

public class ReportListRequestBean {
    private int pageNo;
    private int pageSize;
    private String driverId;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
