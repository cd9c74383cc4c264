/*
 * Holds a message, an integer code and a DataBean carrying an int systemCount and one
 * SystemInfoBean with a message string. The count is a separate field and is not derived from
 * systemInfo.
 */
package com.solnelia.hunshimuwang.model;

public class MessageInfoModel {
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
         * Primitive int, so an unset count reads as 0, the same as a real zero.
         */
        private int systemCount;
        /**
         * A single object, not a list, and null until set, so getSystemInfo().getMessage() needs a
         * null check.
         */
        private SystemInfoBean systemInfo;

        public int getSystemCount() {
            return systemCount;
        }

        public void setSystemCount(int systemCount) {
            this.systemCount = systemCount;
        }

        public SystemInfoBean getSystemInfo() {
            return systemInfo;
        }

        public void setSystemInfo(SystemInfoBean systemInfo) {
            this.systemInfo = systemInfo;
        }

        public static class SystemInfoBean {
            private String message;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
