/*
 * Holds a message, an int code and a list of DataBean rows. Each row has id, name, username,
 * images, vehicle number, an int checked status, a max driver number, a driver id and an exchange
 * id. Accessors only store and return, with no checks.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class FindDriverList {
    private String message;
    private int code;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and driverId are separate fields; nothing here ties one to the other, so callers must
         * pick the one they need.
         */
        private String id;
        private String name;
        private String driverUsername;
        private String images;
        private String vehicleNum;
        /**
         * Primitive int, so a status never set reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int checkedStatus;
        /**
         * Kept as a String, so comparing it with a count needs Integer.parseInt, which throws on
         * empty text.
         */
        private String maxDriverNumber;
        private String driverId;
        /**
         * exchangeId is independent of the other ids and is null until set.
         */
        private String exchangeId;

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDriverUsername() {
            return driverUsername;
        }

        public void setDriverUsername(String driverUsername) {
            this.driverUsername = driverUsername;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public int getCheckedStatus() {
            return checkedStatus;
        }

        public void setCheckedStatus(int checkedStatus) {
            this.checkedStatus = checkedStatus;
        }

        public String getMaxDriverNumber() {
            return maxDriverNumber;
        }

        public void setMaxDriverNumber(String maxDriverNumber) {
            this.maxDriverNumber = maxDriverNumber;
        }
    }
}
