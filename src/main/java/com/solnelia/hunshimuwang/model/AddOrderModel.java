/*
 * Gathers the values for one new order as eleven strings plus a list of DriverDetailInfoVOListBean
 * entries. Each entry holds a driver id, two name strings, an avatar and a score. Nothing is
 * checked: times, volumes, counts and kilometres are all free text. Nothing enforces that endTime
 * follows startTime or that the driver list is non-empty.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class AddOrderModel {
    private String vehicleId;
    private String itemId;
    private String itemName;
    private String itemPosition;
    private String constructionUnitName;
    private String constructionPosition;
    /**
     * Start and end times are plain strings with no parsing here, so their format and order depend
     * entirely on whoever fills them.
     */
    private String startTime;
    private String endTime;
    /**
     * Volume, count and kilometres are numbers kept as text. Both an empty string and null are
     * possible, and the caller must tell them apart.
     */
    private String driverVolume;
    private String movePumpCount;
    private String chassisKilometers;
    /**
     * Null until setDriverDetailInfoVOList runs. The list is stored as given, so duplicate driver
     * entries are kept as they are.
     */
    private List<DriverDetailInfoVOListBean> driverDetailInfoVOList;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(String itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getConstructionUnitName() {
        return constructionUnitName;
    }

    public void setConstructionUnitName(String constructionUnitName) {
        this.constructionUnitName = constructionUnitName;
    }

    public String getConstructionPosition() {
        return constructionPosition;
    }

    public void setConstructionPosition(String constructionPosition) {
        this.constructionPosition = constructionPosition;
    }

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

    public String getDriverVolume() {
        return driverVolume;
    }

    public void setDriverVolume(String driverVolume) {
        this.driverVolume = driverVolume;
    }

    public String getMovePumpCount() {
        return movePumpCount;
    }

    public void setMovePumpCount(String movePumpCount) {
        this.movePumpCount = movePumpCount;
    }

    public String getChassisKilometers() {
        return chassisKilometers;
    }

    public void setChassisKilometers(String chassisKilometers) {
        this.chassisKilometers = chassisKilometers;
    }

    public List<DriverDetailInfoVOListBean> getDriverDetailInfoVOList() {
        return driverDetailInfoVOList;
    }

    public void setDriverDetailInfoVOList(List<DriverDetailInfoVOListBean> driverDetailInfoVOList) {
        this.driverDetailInfoVOList = driverDetailInfoVOList;
    }

    public static class DriverDetailInfoVOListBean {
        private String driverId;
        private String name;
        private String username;
        private String avatar;
        /**
         * The score is a string, so sorting drivers by it compares text unless the caller parses
         * it first; as text "10" sorts before "9".
         */
        private String score;

        /**
         * The no-arg form leaves every field null. The one-arg form below sets only driverId, e.g.
         * new DriverDetailInfoVOListBean("7") yields an entry whose getName(), getUsername(),
         * getAvatar() and getScore() all return null.
         */
        public DriverDetailInfoVOListBean() {
        }

        public DriverDetailInfoVOListBean(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
