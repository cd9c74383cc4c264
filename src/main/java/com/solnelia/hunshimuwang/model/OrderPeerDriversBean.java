/*
 * Wraps a message, an integer code and a list of DataBean entries, each holding userId, name,
 * username and avatar as strings. Fields start as null (or 0 for code) and change only through the
 * setters, which store values without checks.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class OrderPeerDriversBean {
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

    /**
     * Stores the list reference itself rather than a copy, and getData returns that same list, so
     * adding or removing entries through either side changes what this bean holds.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String userId;
        private String name;
        private String username;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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
    }
}
