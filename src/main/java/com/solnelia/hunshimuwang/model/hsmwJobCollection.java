/*
 * Plain data holder for one job record, with fifteen String fields, each reached through its own
 * getter and setter. Nothing here validates, parses or converts a value, so counts, volumes, times
 * and phone numbers are all kept as text exactly as set. toString prints every field in one fixed
 * order.
 */
package com.solnelia.hunshimuwang.model;

public class hsmwJobCollection {

    /**
     * Every field is a String, including ones that hold quantities or times; nothing in this class
     * parses them, and null is stored as it is given.
     */
    private String createTime;
    private String createUser;
    private String driId;
    private String expectVolume;
    private String foremanName;
    private String foremanPhone;
    private String id;
    private String itemPosition;
    private String maybeTime;
    private String reqCount;
    private String updateTime;
    private String updateUser;
    private String vehicleModel;
    private String vehicleType;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Declared apart from the other fields, but toString still includes it, as the last entry.
     */
    private String itemName;

    public String getForemanPhone() {
        return foremanPhone;
    }

    public void setForemanPhone(String foremanPhone) {
        this.foremanPhone = foremanPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDriId() {
        return driId;
    }

    public void setDriId(String driId) {
        this.driId = driId;
    }

    public String getExpectVolume() {
        return expectVolume;
    }

    public void setExpectVolume(String expectVolume) {
        this.expectVolume = expectVolume;
    }

    public String getForemanName() {
        return foremanName;
    }

    public void setForemanName(String foremanName) {
        this.foremanName = foremanName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(String itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getMaybeTime() {
        return maybeTime;
    }

    public void setMaybeTime(String maybeTime) {
        this.maybeTime = maybeTime;
    }

    public String getReqCount() {
        return reqCount;
    }

    public void setReqCount(String reqCount) {
        this.reqCount = reqCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    @Override
    public String toString() {
        // Joins the fields in a fixed order and wraps each value in single quotes. An unset field
        // therefore prints as createTime='null', which looks the same as a field holding the text
        // "null".
        return "hsmwJobCollection{" +
                "createTime='" + createTime + '\'' +
                ", createUser='" + createUser + '\'' +
                ", driId='" + driId + '\'' +
                ", expectVolume='" + expectVolume + '\'' +
                ", foremanName='" + foremanName + '\'' +
                ", foremanPhone='" + foremanPhone + '\'' +
                ", id='" + id + '\'' +
                ", itemPosition='" + itemPosition + '\'' +
                ", maybeTime='" + maybeTime + '\'' +
                ", reqCount='" + reqCount + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", vehicleModel='" + vehicleModel + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", itemName='" + itemName + '\'' +
                '}';
    }
}
