/*
 * Complaint payload with a driver id, a complaint type and detail text, all strings set by the
 * caller. Nothing here checks that the id is set or that the detail is non-empty.
 */
package com.solnelia.hunshimuwang.model;

public class hsmwDriverComplaints {
    private String driverId;
    private String complainType;
    private String complainDetail;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getComplainType() {
        return complainType;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    public String getComplainDetail() {
        return complainDetail;
    }

    public void setComplainDetail(String complainDetail) {
        this.complainDetail = complainDetail;
    }
}
