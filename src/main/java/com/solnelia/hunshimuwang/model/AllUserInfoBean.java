/*
 * Carries a message, an int code and a DataBean that wraps one AuditInfoBean of nine strings. The
 * nine are a name, an id-card value, a vehicle plate and six more fields named after card sides, a
 * picture, licences and a certificate. With two levels of nesting, a reader must null-check data
 * and then auditInfo before reading any field, since each reference starts as null.
 */
package com.solnelia.hunshimuwang.model;

public class AllUserInfoBean {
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
         * The only field at this level. A DataBean with no audit info set returns null from
         * getAuditInfo rather than an empty AuditInfoBean.
         */
        private AuditInfoBean auditInfo;

        public AuditInfoBean getAuditInfo() {
            return auditInfo;
        }

        public void setAuditInfo(AuditInfoBean auditInfo) {
            this.auditInfo = auditInfo;
        }

        /**
         * All nine fields are independent nullable strings. No method checks that a filled name
         * comes with a filled idCard, or that the front and back fields are both present.
         */
        public static class AuditInfoBean {
            private String name;
            private String idCard;
            /**
             * The fields from idCardFront to operationCertificate are stored exactly as set, with
             * no trimming or format check. An empty string stays empty rather than being turned
             * into null.
             */
            private String idCardFront;
            private String idCardBack;
            private String myPicture;
            private String drivingLicense;
            private String drivingLicenseCopy;
            private String operationCertificate;
            private String vehiclePlate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getIdCardFront() {
                return idCardFront;
            }

            public void setIdCardFront(String idCardFront) {
                this.idCardFront = idCardFront;
            }

            public String getIdCardBack() {
                return idCardBack;
            }

            public void setIdCardBack(String idCardBack) {
                this.idCardBack = idCardBack;
            }

            public String getMyPicture() {
                return myPicture;
            }

            public void setMyPicture(String myPicture) {
                this.myPicture = myPicture;
            }

            public String getDrivingLicense() {
                return drivingLicense;
            }

            public void setDrivingLicense(String drivingLicense) {
                this.drivingLicense = drivingLicense;
            }

            public String getDrivingLicenseCopy() {
                return drivingLicenseCopy;
            }

            public void setDrivingLicenseCopy(String drivingLicenseCopy) {
                this.drivingLicenseCopy = drivingLicenseCopy;
            }

            public String getOperationCertificate() {
                return operationCertificate;
            }

            public void setOperationCertificate(String operationCertificate) {
                this.operationCertificate = operationCertificate;
            }

            public String getVehiclePlate() {
                return vehiclePlate;
            }

            public void setVehiclePlate(String vehiclePlate) {
                this.vehiclePlate = vehiclePlate;
            }
        }
    }
}
