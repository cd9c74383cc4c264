/*
 * Holds a three-level envelope: a message string, an int code and a nested DataBean, which in turn
 * holds a status string plus a DriverInfoBean with two id strings. Every class is a plain mutable
 * holder. Fields start as null (or 0 for code) and change only through the setters, with no
 * validation or copying.
 */
package com.solnelia.hunshimuwang.model;

public class AboutMeBean {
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

    /**
     * Second level of the envelope. A new instance has both auditStatus and driverInfo null until
     * set, so readers must null-check before going deeper.
     */
    public static class DataBean {
        private String auditStatus;
        private DriverInfoBean driverInfo;

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public DriverInfoBean getDriverInfo() {
            return driverInfo;
        }

        public void setDriverInfo(DriverInfoBean driverInfo) {
            this.driverInfo = driverInfo;
        }

        public static class DriverInfoBean {
            private String userId;
            private String driverId;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }
        }
    }
}
