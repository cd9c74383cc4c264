/*
 * Holds a message, an integer code and one DataBean with an authorization string and a phone
 * string, both stored as given.
 */
package com.solnelia.hunshimuwang.model;

public class LoginBean {
    private String message;
    private int code;
    /**
     * Null until setData runs, so check getData() before reading the authorization.
     */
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
        /**
         * Stored as a plain String and returned unchanged; this class adds no formatting or prefix
         * to it.
         */
        private String authorization;
        private String phone;

        public String getAuthorization() {
            return authorization;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
