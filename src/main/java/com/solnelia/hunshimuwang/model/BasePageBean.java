/*
 * Holds a page number and page size as ints that default to 0. Both accept any value, negative
 * included, since the setters check nothing.
 */
package com.solnelia.hunshimuwang.model;

public class BasePageBean {
    private int pageNo;
    private int pageSize;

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
}
