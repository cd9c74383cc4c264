/*
 * Pairs an order id with a telephone string. Both are nullable and unchecked, so any format of
 * number is accepted as given.
 */
package com.solnelia.hunshimuwang.model;

public class CallVOBean {
    private String orderId;
    private String telephone;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
