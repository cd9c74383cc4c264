/*
 * Mutable holder of order values: location, volumes, scores, vehicle readings, remark text and
 * audio references, status strings, start and end times, photo entries and a list of nested
 * EvaluateVOSBean entries. Every field is private and reached through a getter and setter that
 * read or replace it with no checks, so any value, null included, is accepted. Each
 * EvaluateVOSBean repeats a score, order id and relation id, but nothing ties those to the outer
 * fields of the same names. toString renders most fields as text.
 */
package com.solnelia.hunshimuwang.model;

import java.util.HashMap;
import java.util.List;

/**
 * There is no declared constructor, so only the implicit no-argument one exists. A new instance
 * starts with null references and zero ints until setters fill it.
 */
public class OrderQueryParamBean {

    private String currentLocation;
    private String currentLocationName;
    private String driverVolume;
    /**
     * This is a primitive int, so an instance that never had setEvaluateScore called reports 0,
     * the same as an explicit score of 0.
     */
    private int evaluateScore;
    private String fuelConsumption;
    private String chassisKilometers;
    private String movePumpCount;

    /**
     * This reads a field declared further down. Java resolves field names anywhere in the class
     * body, so declaration order has no effect here.
     */
    public String getAutomatic() {
        return automatic;
    }

    public void setAutomatic(String automatic) {
        this.automatic = automatic;
    }

    /**
     * The accessors above expose this field, but toString leaves it out, so its value never
     * appears in the printed text.
     */
    private String automatic;
    private List<EvaluateVOSBean> evaluateVOS;
    private String foremanVolume;
    private String orderId;
    private String orderVehicleRelationId;
    /**
     * Each element maps string keys to string values. The list and its maps are stored as given,
     * and no key set is enforced here.
     */
    private List<HashMap<String,String>> picList;
    private String realTimeVolume;
    private String remark;
    private String remarkAudioId;
    private String remarkAudioUrl;
    private String requestId;
    private String status;
    private String userInsideNav;
    /**
     * Like evaluateScore, this int defaults to 0 when unset, so 0 cannot be told apart from a
     * missing value.
     */
    private int version;
    private String vehicleRelationId;
    private String workStatus;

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
     * startTime and endTime are also absent from toString, so the printed text shows neither
     * value.
     */
    private String startTime;
    private String endTime;

    public String getCurrentLocationName() {
        return currentLocationName;
    }

    public void setCurrentLocationName(String currentLocationName) {
        this.currentLocationName = currentLocationName;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }


    public String getChassisKilometers() {
        return chassisKilometers;
    }

    public void setChassisKilometers(String chassisKilometers) {
        this.chassisKilometers = chassisKilometers;
    }

    public String getMovePumpCount() {
        return movePumpCount;
    }

    public void setMovePumpCount(String movePumpCount) {
        this.movePumpCount = movePumpCount;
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

    public int getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public List<EvaluateVOSBean> getEvaluateVOS() {
        return evaluateVOS;
    }

    /**
     * This keeps the caller's list reference rather than a copy, so later additions or removals by
     * the caller show up in this object and in toString.
     */
    public void setEvaluateVOS(List<EvaluateVOSBean> evaluateVOS) {
        this.evaluateVOS = evaluateVOS;
    }

    public String getForemanVolume() {
        return foremanVolume;
    }

    public void setForemanVolume(String foremanVolume) {
        this.foremanVolume = foremanVolume;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderVehicleRelationId() {
        return orderVehicleRelationId;
    }

    public void setOrderVehicleRelationId(String orderVehicleRelationId) {
        this.orderVehicleRelationId = orderVehicleRelationId;
    }

    public List<HashMap<String,String>> getPicList() {
        return picList;
    }

    /**
     * As in setEvaluateVOS, the reference is stored directly, so the caller and this bean share
     * one list of maps.
     */
    public void setPicList(List<HashMap<String,String>> picList) {
        this.picList = picList;
    }

    public String getRealTimeVolume() {
        return realTimeVolume;
    }

    public void setRealTimeVolume(String realTimeVolume) {
        this.realTimeVolume = realTimeVolume;
    }

    public String getRemarkAudioId() {
        return remarkAudioId;
    }

    public void setRemarkAudioId(String remarkAudioId) {
        this.remarkAudioId = remarkAudioId;
    }

    public String getRemarkAudioUrl() {
        return remarkAudioUrl;
    }

    public void setRemarkAudioUrl(String remarkAudioUrl) {
        this.remarkAudioUrl = remarkAudioUrl;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserInsideNav() {
        return userInsideNav;
    }

    public void setUserInsideNav(String userInsideNav) {
        this.userInsideNav = userInsideNav;
    }

    public String getVehicleRelationId() {
        return vehicleRelationId;
    }

    public void setVehicleRelationId(String vehicleRelationId) {
        this.vehicleRelationId = vehicleRelationId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getWorkStatus() {
        return workStatus;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * This is a plain assignment with no check, so null or any text is kept and later returned by
     * getWorkStatus.
     */
    public void setWorkStatus(String workStatus) {

        this.workStatus = workStatus;
    }

    /**
     * This is a static nested class, so entries can be created without an outer instance. An entry
     * relates to an OrderQueryParamBean only by being placed in its evaluateVOS list.
     */
    public static class EvaluateVOSBean {

        private int evaluateScore;
        private String orderId;
        private String orderVehicleRelationId;

        public int getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(int evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderVehicleRelationId() {
            return orderVehicleRelationId;
        }

        public void setOrderVehicleRelationId(String orderVehicleRelationId) {
            this.orderVehicleRelationId = orderVehicleRelationId;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and the int is not. With evaluateScore 5,
            // orderId "A1" and a null relation id, the result is EvaluateVOSBean{evaluateScore=5,
            // orderId='A1', orderVehicleRelationId='null'}. A null and the literal text null
            // therefore print alike.
            return "EvaluateVOSBean{" +
                    "evaluateScore=" + evaluateScore +
                    ", orderId='" + orderId + '\'' +
                    ", orderVehicleRelationId='" + orderVehicleRelationId + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Fields are joined in a fixed order that differs from declaration order. evaluateVOS and
        // picList are appended through the lists' own toString, and a null list prints as null.
        // Strings are single-quoted and the two ints appear bare.
        return "OrderQueryParamBean{" +
                "currentLocation='" + currentLocation + '\'' +
                ", currentLocationName='" + currentLocationName + '\'' +
                ", driverVolume='" + driverVolume + '\'' +
                ", evaluateScore=" + evaluateScore +
                ", evaluateVOS=" + evaluateVOS +
                ", foremanVolume='" + foremanVolume + '\'' +
                ", orderId='" + orderId + '\'' +
                ", orderVehicleRelationId='" + orderVehicleRelationId + '\'' +
                ", picList=" + picList +
                ", realTimeVolume='" + realTimeVolume + '\'' +
                ", remark='" + remark + '\'' +
                ", remarkAudioId='" + remarkAudioId + '\'' +
                ", remarkAudioUrl='" + remarkAudioUrl + '\'' +
                ", requestId='" + requestId + '\'' +
                ", status='" + status + '\'' +
                ", userInsideNav='" + userInsideNav + '\'' +
                ", vehicleRelationId='" + vehicleRelationId + '\'' +
                ", chassisKilometers='" + chassisKilometers + '\'' +
                ", movePumpCount='" + movePumpCount + '\'' +
                ", fuelConsumption='" + fuelConsumption + '\'' +
                ", version=" + version +
                ", workStatus='" + workStatus + '\'' +
                '}';
    }
}
