/*
 * Groups an order id, a vehicle relation id and a list of string maps behind getters and setters.
 * toString prints all three.
 */
package com.solnelia.hunshimuwang.model;

import java.util.ArrayList;
import java.util.HashMap;

public class PostWgPic {
    private String orderId;
    private String vehicleRelationId;
    /**
     * This is typed as ArrayList rather than List, so setPicList accepts only ArrayList instances.
     * The stored reference is shared with the caller.
     */
    private ArrayList<HashMap<String, String>> picList;

    public ArrayList<HashMap<String, String>> getPicList() {
        return picList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setVehicleRelationId(String vehicleRelationId) {
        this.vehicleRelationId = vehicleRelationId;
    }

    public String getVehicleRelationId() {
        return vehicleRelationId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPicList(ArrayList<HashMap<String, String>> picList) {
        this.picList = picList;
    }

    @Override
    public String toString() {
        return "PostWgPic{" +
                "orderId='" + orderId + '\'' +
                ", vehicleRelationId='" + vehicleRelationId + '\'' +
                ", picList=" + picList +
                '}';
    }
}
