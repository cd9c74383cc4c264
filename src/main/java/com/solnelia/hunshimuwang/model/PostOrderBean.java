/*
 * Pairs an orderId with a workStatus, both strings stored and returned unchanged; workStatus is
 * free text, not limited to a fixed set of values.
 */
package com.solnelia.hunshimuwang.model;

public class PostOrderBean {
    private String orderId;
    private String workStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }
}
