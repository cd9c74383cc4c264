/*
 * Holds a message, an integer code and a list of DataBean entries, each with a push id, an invited
 * company name and its own message. The entry message is a separate field from the outer one, so
 * getMessage on the envelope and on an entry return different values.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class InviteModelBean {
    private String message;
    private int code;
    /**
     * Null, not empty, until setData runs.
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

    /**
     * Entries are plain holders; repeated pushId values are not detected here.
     */
    public static class DataBean {
        private String pushId;
        private String invitedCompanyName;
        private String message;

        public String getPushId() {
            return pushId;
        }

        public void setPushId(String pushId) {
            this.pushId = pushId;
        }

        public String getInvitedCompanyName() {
            return invitedCompanyName;
        }

        public void setInvitedCompanyName(String invitedCompanyName) {
            this.invitedCompanyName = invitedCompanyName;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
