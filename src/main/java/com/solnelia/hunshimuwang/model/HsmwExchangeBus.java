/*
 * Holds a message, an integer code and one DataBean with an id, a name, an images string, a
 * vehicle number and a status. HsmwExchangeBusRequestModel has the same id and status fields as
 * Strings, but no code here links the two types or copies values between them.
 */
package com.solnelia.hunshimuwang.model;

public class HsmwExchangeBus {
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
        private String id;
        private String name;
        /**
         * A single String rather than a list; this class does not split or check it.
         */
        private String images;
        private String vehicleNum;
        /**
         * Status is text, so comparisons must use equals rather than ==, which tests object
         * identity.
         */
        private String status;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
