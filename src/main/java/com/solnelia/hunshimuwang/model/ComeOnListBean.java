/*
 * Carries a message, an int code and a list of DataBean rows. Each row holds four strings: a
 * vehicle plate, a fuel volume, a submit address and a submit time.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class ComeOnListBean {
    private String message;
    private int code;
    /**
     * The list is null until set and is kept as the exact list passed in, so an empty result and a
     * missing one are different states.
     */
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
        private String vehiclePlate;
        private String fuelVolume;
        private String submitAddress;
        /**
         * fuelVolume and submitTime are both text, so sorting rows by submitTime compares strings
         * unless the caller parses them first.
         */
        private String submitTime;

        public String getVehiclePlate() {
            return vehiclePlate;
        }

        public void setVehiclePlate(String vehiclePlate) {
            this.vehiclePlate = vehiclePlate;
        }

        public String getFuelVolume() {
            return fuelVolume;
        }

        public void setFuelVolume(String fuelVolume) {
            this.fuelVolume = fuelVolume;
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
    }
}
