/*
 * Response in which a message and an int code wrap a DataBean holding two strings: a total volume
 * and workChassisKilometers. Both stay strings, so summing or formatting them needs parsing; for
 * example, Double.parseDouble("12.5") gives 12.5. data and its fields stay null until set.
 */
package com.solnelia.hunshimuwang.model;

public class VolumeAndVehicleNum {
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
        private String sumVolume;
        private String workChassisKilometers;

        public String getSumVolume() {
            return sumVolume;
        }

        public void setSumVolume(String sumVolume) {
            this.sumVolume = sumVolume;
        }

        public String getWorkChassisKilometers() {
            return workChassisKilometers;
        }

        public void setWorkChassisKilometers(String workChassisKilometers) {
            this.workChassisKilometers = workChassisKilometers;
        }
    }
}
