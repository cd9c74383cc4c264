/*
 * Carries a message, an int code and a DataBean with one durationEndTime string.
 */
package com.solnelia.hunshimuwang.model;

public class BanResponseBean {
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
        /**
         * The end time is kept as raw text, so comparing it with the current time needs the caller
         * to parse it. A null data or a null field leaves nothing to compare.
         */
        private String durationEndTime;

        public String getDurationEndTime() {
            return durationEndTime;
        }

        public void setDurationEndTime(String durationEndTime) {
            this.durationEndTime = durationEndTime;
        }
    }
}
