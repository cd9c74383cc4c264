/*
 * Groups driver, order and relation ids with a driver reach time and a message, all as Strings and
 * without a code envelope. Setters store values unchanged and no field is required, so any of them
 * may be null.
 */
package com.solnelia.hunshimuwang.model;

public class HsmwPushInfo {
    private String driverId;
    private String orderId;
    private String relationId;
    /**
     * A String, not a date type; nothing here parses or validates it.
     */
    private String driverReachTime;
    private String message;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getDriverReachTime() {
        return driverReachTime;
    }

    public void setDriverReachTime(String driverReachTime) {
        this.driverReachTime = driverReachTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
