/*
 * Holds a message, an int code and a DataBean with an integral string, an int count and two
 * boolean flags.
 */
package com.solnelia.hunshimuwang.model;

public class FindDriverIntegralStatusBean {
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
         * integral is a String while count is an int, so arithmetic mixing them needs a parse of
         * integral first.
         */
        private String integral;
        private int count;
        /**
         * flag and shareFlag default to false, so a value that was never set reads the same as an
         * explicit false.
         */
        private boolean flag;
        private boolean shareFlag;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public boolean isShareFlag() {
            return shareFlag;
        }

        public void setShareFlag(boolean shareFlag) {
            this.shareFlag = shareFlag;
        }
    }
}
