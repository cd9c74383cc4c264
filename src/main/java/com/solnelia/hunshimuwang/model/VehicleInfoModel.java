/*
 * Vehicle list response in which a message and an int code wrap a list of DataBean entries, each
 * pairing a vehicle id with its plate as strings.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class VehicleInfoModel {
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
         * Both strings may be null, and nothing here requires an entry that has a plate to also
         * have an id, or the reverse.
         */
        private String id;
        private String vehiclePlate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVehiclePlate() {
            return vehiclePlate;
        }

        public void setVehiclePlate(String vehiclePlate) {
            this.vehiclePlate = vehiclePlate;
        }
    }
}
