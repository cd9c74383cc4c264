/*
 * Holds a message, an int code and a list of DataBean entries. Each entry has a driver id, name,
 * username, avatar, score and a checked flag. Only DataBean implements Serializable, so single
 * entries can be written with Java serialization but the outer object cannot.
 */
package com.solnelia.hunshimuwang.model;

import java.io.Serializable;
import java.util.List;

/**
 * Does not implement Serializable; ObjectOutputStream throws NotSerializableException if given an
 * instance of it.
 */
public class DriverModel {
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

    /**
     * All of its fields are Strings or a boolean, so each of them serializes. With no
     * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing a
     * field changes it.
     */
    public static class DataBean implements Serializable {
        private String driverId;
        private String name;
        private String username;
        private String avatar;
        private String score;
        /**
         * Defaults to false, and only setChecked changes it; no other field affects it.
         */
        private boolean checked;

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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
