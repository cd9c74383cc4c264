/*
 * Carries values for editing an order volume: start and end times, counts of photos added and
 * removed, order, driver and relation ids, vehicle readings, a volume and a photo list, all behind
 * plain getters and setters. Most string fields start as empty strings instead of null, while
 * startTime, endTime and picList start as null.
 */
package com.solnelia.hunshimuwang.model;

import java.util.HashMap;
import java.util.List;

public class PostEditOrderVolume {
    /**
     * Unlike the strings further down, startTime and endTime have no initializer, and toString
     * leaves them out.
     */
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The explicit 0 matches Java's default for int fields. Nothing here keeps the two counts in
     * step with the size of picList or with each other.
     */
    private int addPhotoNum =0;
    private int reducePhotoNum =0;

    public int getAddPhotoNum() {
        return addPhotoNum;
    }

    public void setAddPhotoNum(int addPhotoNum) {
        this.addPhotoNum = addPhotoNum;
    }

    public int getReducePhotoNum() {
        return reducePhotoNum;
    }

    public void setReducePhotoNum(int reducePhotoNum) {
        this.reducePhotoNum = reducePhotoNum;
    }

    /**
     * Because of the empty-string defaults, a getter returns "" rather than null until its field
     * is set. Each setter still accepts null and stores it.
     */
    private String orderId = "";
    private String driverId = "";
    private String relationId = "";
    private String chassisKilometers = "";
    private String fuelConsumption = "";
    private String driverVolume = "";
    /**
     * With no initializer, getPicList returns null until setPicList is called. The setter keeps
     * the caller's list reference.
     */
    private List<HashMap<String,String>> picList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getChassisKilometers() {
        return chassisKilometers;
    }

    public void setChassisKilometers(String chassisKilometers) {
        this.chassisKilometers = chassisKilometers;
    }

    public String getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(String fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public String getDriverVolume() {
        return driverVolume;
    }

    public void setDriverVolume(String driverVolume) {
        this.driverVolume = driverVolume;
    }

    public List<HashMap<String,String>> getPicList() {
        return picList;
    }

    public void setPicList(List<HashMap<String,String>> picList) {
        this.picList = picList;
    }

    @Override
    public String toString() {
        // startTime and endTime are not printed, so two instances that differ only in those fields
        // produce the same text.
        return "PostEditOrderVolume{" +
                "addPhotoNum=" + addPhotoNum +
                ", reducePhotoNum=" + reducePhotoNum +
                ", orderId='" + orderId + '\'' +
                ", driverId='" + driverId + '\'' +
                ", relationId='" + relationId + '\'' +
                ", chassisKilometers='" + chassisKilometers + '\'' +
                ", fuelConsumption='" + fuelConsumption + '\'' +
                ", driverVolume='" + driverVolume + '\'' +
                ", picList=" + picList +
                '}';
    }
}
