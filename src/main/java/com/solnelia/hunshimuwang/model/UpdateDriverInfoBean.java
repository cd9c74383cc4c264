/*
 * Driver profile response in which a message and an int code wrap a DataBean with avatar, leasing
 * company name, user name and phone, all strings. Each field holds whatever was set, or null if
 * nothing was, and nothing here formats or validates the phone.
 */
package com.solnelia.hunshimuwang.model;

public class UpdateDriverInfoBean {
    private String message;
    private int code;
    /**
     * Null until set, so a reader tests data before calling any nested getter to avoid a
     * NullPointerException.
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
        private String avatar;
        private String leasingCompanyName;
        private String userName;
        private String userPhone;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLeasingCompanyName() {
            return leasingCompanyName;
        }

        public void setLeasingCompanyName(String leasingCompanyName) {
            this.leasingCompanyName = leasingCompanyName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
