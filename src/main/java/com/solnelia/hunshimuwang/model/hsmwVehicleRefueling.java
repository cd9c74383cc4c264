/*
 * Data holder for one refueling submission: driver id, fuel volume, photo reference, submit
 * address and submit time as Strings, plus a list of picture maps. The getters and setters do no
 * checks, and toString prints all six fields.
 */
package com.solnelia.hunshimuwang.model;

import java.util.HashMap;
import java.util.List;

public class hsmwVehicleRefueling {

    private String driverId;
    private String fuelVolume;
    private String refuelingVolumePhoto;
    private String submitAddress;
    /**
     * Each entry maps String to String, and this class fixes no keys; getPicList and setPicList
     * pass the same list reference through without copying it.
     */
    private List<HashMap<String,String>> picList;

    public List<HashMap<String, String>> getPicList() {
        return picList;
    }

    public void setPicList(List<HashMap<String, String>> picList) {
        this.picList = picList;
    }

    private String submitTime;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getFuelVolume() {
        return fuelVolume;
    }

    public void setFuelVolume(String fuelVolume) {
        this.fuelVolume = fuelVolume;
    }

    public String getRefuelingVolumePhoto() {
        return refuelingVolumePhoto;
    }

    public void setRefuelingVolumePhoto(String refuelingVolumePhoto) {
        this.refuelingVolumePhoto = refuelingVolumePhoto;
    }

    public String getSubmitAddress() {
        return submitAddress;
    }

    public void setSubmitAddress(String submitAddress) {
        this.submitAddress = submitAddress;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    @Override
    public String toString() {
        // picList is printed through List.toString without quotes, for example [{k=v}], or null
        // when unset; the String fields are quoted, so an unset one prints as 'null'.
        return "hsmwVehicleRefueling{" +
                "driverId='" + driverId + '\'' +
                ", fuelVolume='" + fuelVolume + '\'' +
                ", refuelingVolumePhoto='" + refuelingVolumePhoto + '\'' +
                ", submitAddress='" + submitAddress + '\'' +
                ", picList=" + picList +
                ", submitTime='" + submitTime + '\'' +
                '}';
    }
}
