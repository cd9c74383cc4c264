/*
 * Carries a message, an int code and a DataBean of five strings: an exchange id, a name, a driver
 * username, an images string and a vehicle number.
 */
package com.solnelia.hunshimuwang.model;

public class ChangeCarBean {
    private String message;
    private int code;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String exchangeId;
        private String name;
        private String driverUsername;
        /**
         * images is one String, not a list. If it carries more than one value, splitting it is
         * left to the caller, and null or empty must be handled first.
         */
        private String images;
        /**
         * vehicleNum is text too, so a value such as "007" keeps its leading zeros, which parsing
         * to an int would drop.
         */
        private String vehicleNum;

        public String getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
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
    }
}
