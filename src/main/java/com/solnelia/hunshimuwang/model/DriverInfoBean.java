/*
 * Holds a driver record as plain mutable state: an outer object with status, message and a numeric
 * code wraps one nested DataBean, which carries many String fields, three int fields and a List.
 * Nothing here validates or converts values; each setter stores its argument as given and each
 * getter returns the stored field, so a caller fills an instance through the setters and later
 * reads it back. Both classes override toString, and the outer one includes the nested object's
 * own toString in its output.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

/**
 * The class declares no constructor, so only the implicit no-argument one exists. Every field
 * starts at its Java default: null for status, message and data, and 0 for code.
 */
public class DriverInfoBean {
    private String status;
    private String message;
    private int code;
    /**
     * Stays null until setData is called, so getData().getX() on a fresh instance throws a
     * NullPointerException.
     */
    private DataBean data;

    /**
     * Builds the text by string concatenation, so null fields print as the word null, still inside
     * quotes for the Strings. For example, status null, message "x", code 0 and data null give
     * DriverInfoBean{status='null', message='x', code=0, data=null}. A non-null data is rendered
     * by DataBean.toString.
     */
    @Override
    public String toString() {
        return "DriverInfoBean{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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

    /**
     * Returns the stored reference and not a copy, so changes made through the returned DataBean
     * are visible in this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created on its own without an outer DriverInfoBean and
     * then attached with setData. All of its String fields start null, its int fields start 0 and
     * its list starts null.
     */
    public static class DataBean {
        private String driverId;
        private String driverName;
        private String headProfile;
        private String driverTelNum;
        /**
         * As a primitive int this field cannot hold null, so a score that was never set and one
         * set to 0 read back the same way. The same holds for historyOrderCount and
         * historyDriverMiles.
         */
        private int score;
        private int historyOrderCount;
        private int historyDriverMiles;
        private String vehicleModel;
        private String vehicleId;
        private String vehicleType;
        private String vehiclePlate;
        private String vehicleBrand;
        private String axis;
        private String armSegment;
        private String years;
        private String chassisBrand;
        private String trafficRate;
        /**
         * Field, getter and setter names match letter for letter, including this spelling, so any
         * code that finds these properties by name relies on them staying unchanged.
         */
        private String commicialEnsurendeStatus;
        private String trafficEnsurendeStatus;
        private String drivingLicenseTime;
        private String compuTrafficImage;
        private String commercialInsuranceImage;
        private String maintenanceTime;
        private String washTime;
        private String imeiNum;
        private String ownCompanyId;
        private String ownCompanyName;
        private String workEthicAndServiceSpecification;
        private String safeOperandProfSpecifications;
        private String vehicleUseAndCommonTroubleshooting;
        private String trafficAccidentTreatmentAndEmerRescue;
        /**
         * Kept as a String like the other time fields, so no date parsing or format check happens
         * here, and any text a caller supplies is returned unchanged.
         */
        private String submitTime;

        /**
         * The five fields from here down are declared after submitTime and are not included in
         * toString, so their values do not appear in the logged text.
         */
        private String carNum;
        private String drivingFrontImage;
        private String drivingCopyImage;
        private String vehicleLeftImage;
        private String vehicleRightImage;

        /**
         * Prints the fields in declaration order from driverId through submitTime, with int fields
         * bare and String fields quoted. carNum, the four fields after it and driverDetailInfoVOS
         * are not part of the output, so a new field shows up here only if it is also added to
         * this concatenation.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "driverId='" + driverId + '\'' +
                    ", driverName='" + driverName + '\'' +
                    ", headProfile='" + headProfile + '\'' +
                    ", driverTelNum='" + driverTelNum + '\'' +
                    ", score=" + score +
                    ", historyOrderCount=" + historyOrderCount +
                    ", historyDriverMiles=" + historyDriverMiles +
                    ", vehicleModel='" + vehicleModel + '\'' +
                    ", vehicleId='" + vehicleId + '\'' +
                    ", vehicleType='" + vehicleType + '\'' +
                    ", vehiclePlate='" + vehiclePlate + '\'' +
                    ", vehicleBrand='" + vehicleBrand + '\'' +
                    ", axis='" + axis + '\'' +
                    ", armSegment='" + armSegment + '\'' +
                    ", years='" + years + '\'' +
                    ", chassisBrand='" + chassisBrand + '\'' +
                    ", trafficRate='" + trafficRate + '\'' +
                    ", commicialEnsurendeStatus='" + commicialEnsurendeStatus + '\'' +
                    ", trafficEnsurendeStatus='" + trafficEnsurendeStatus + '\'' +
                    ", drivingLicenseTime='" + drivingLicenseTime + '\'' +
                    ", compuTrafficImage='" + compuTrafficImage + '\'' +
                    ", commercialInsuranceImage='" + commercialInsuranceImage + '\'' +
                    ", maintenanceTime='" + maintenanceTime + '\'' +
                    ", washTime='" + washTime + '\'' +
                    ", imeiNum='" + imeiNum + '\'' +
                    ", ownCompanyId='" + ownCompanyId + '\'' +
                    ", ownCompanyName='" + ownCompanyName + '\'' +
                    ", workEthicAndServiceSpecification='" + workEthicAndServiceSpecification + '\'' +
                    ", safeOperandProfSpecifications='" + safeOperandProfSpecifications + '\'' +
                    ", vehicleUseAndCommonTroubleshooting='" + vehicleUseAndCommonTroubleshooting + '\'' +
                    ", trafficAccidentTreatmentAndEmerRescue='" + trafficAccidentTreatmentAndEmerRescue + '\'' +
                    ", submitTime='" + submitTime + '\'' +
                    '}';
        }

        /**
         * Returns whatever was last passed to setCarNum, or null if it was never set; the value is
         * not checked against vehiclePlate or any other field.
         */
        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getDrivingFrontImage() {
            return drivingFrontImage;
        }

        public void setDrivingFrontImage(String drivingFrontImage) {
            this.drivingFrontImage = drivingFrontImage;
        }

        public String getDrivingCopyImage() {
            return drivingCopyImage;
        }

        public void setDrivingCopyImage(String drivingCopyImage) {
            this.drivingCopyImage = drivingCopyImage;
        }

        public String getVehicleLeftImage() {
            return vehicleLeftImage;
        }

        public void setVehicleLeftImage(String vehicleLeftImage) {
            this.vehicleLeftImage = vehicleLeftImage;
        }

        public String getVehicleRightImage() {
            return vehicleRightImage;
        }

        public void setVehicleRightImage(String vehicleRightImage) {
            this.vehicleRightImage = vehicleRightImage;
        }

        /**
         * vehicleId is declared among the vehicle fields, but its accessors sit here. Because
         * getters and setters are matched by name and not by position, this order has no effect.
         */
        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        /**
         * Declared between methods and not with the other fields. It starts null, not as an empty
         * list, so callers must check for null before iterating.
         */
        private List<DriverDetailInfoVOSBean> driverDetailInfoVOS;

        /**
         * Returns the same list object the bean holds, so adding or removing entries through it
         * changes this bean's contents directly.
         */
        public List<DriverDetailInfoVOSBean> getDriverDetailInfoVOS() {
            return driverDetailInfoVOS;
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes the caller makes to that
         * list also appear through getDriverDetailInfoVOS. Passing null sets the field back to its
         * initial state.
         */
        public void setDriverDetailInfoVOS(List<DriverDetailInfoVOSBean> driverDetailInfoVOS) {
            this.driverDetailInfoVOS = driverDetailInfoVOS;
        }


        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getHeadProfile() {
            return headProfile;
        }

        public void setHeadProfile(String headProfile) {
            this.headProfile = headProfile;
        }

        public String getDriverTelNum() {
            return driverTelNum;
        }

        public void setDriverTelNum(String driverTelNum) {
            this.driverTelNum = driverTelNum;
        }

        /**
         * Returns 0 both when no score was set and when a score of 0 was stored, because the
         * primitive field has no separate unset state.
         */
        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getHistoryOrderCount() {
            return historyOrderCount;
        }

        public void setHistoryOrderCount(int historyOrderCount) {
            this.historyOrderCount = historyOrderCount;
        }

        /**
         * Holds whole numbers only; a fractional value cannot be stored here without first being
         * converted to int by the caller.
         */
        public int getHistoryDriverMiles() {
            return historyDriverMiles;
        }

        public void setHistoryDriverMiles(int historyDriverMiles) {
            this.historyDriverMiles = historyDriverMiles;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehiclePlate() {
            return vehiclePlate;
        }

        public void setVehiclePlate(String vehiclePlate) {
            this.vehiclePlate = vehiclePlate;
        }

        public String getVehicleBrand() {
            return vehicleBrand;
        }

        public void setVehicleBrand(String vehicleBrand) {
            this.vehicleBrand = vehicleBrand;
        }

        public String getAxis() {
            return axis;
        }

        public void setAxis(String axis) {
            this.axis = axis;
        }

        public String getArmSegment() {
            return armSegment;
        }

        public void setArmSegment(String armSegment) {
            this.armSegment = armSegment;
        }

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public String getChassisBrand() {
            return chassisBrand;
        }

        public void setChassisBrand(String chassisBrand) {
            this.chassisBrand = chassisBrand;
        }

        public String getTrafficRate() {
            return trafficRate;
        }

        public void setTrafficRate(String trafficRate) {
            this.trafficRate = trafficRate;
        }

        /**
         * Returns the raw String as stored; no mapping to a fixed set of status values happens in
         * this class.
         */
        public String getCommicialEnsurendeStatus() {
            return commicialEnsurendeStatus;
        }

        public void setCommicialEnsurendeStatus(String commicialEnsurendeStatus) {
            this.commicialEnsurendeStatus = commicialEnsurendeStatus;
        }

        public String getTrafficEnsurendeStatus() {
            return trafficEnsurendeStatus;
        }

        public void setTrafficEnsurendeStatus(String trafficEnsurendeStatus) {
            this.trafficEnsurendeStatus = trafficEnsurendeStatus;
        }

        public String getDrivingLicenseTime() {
            return drivingLicenseTime;
        }

        public void setDrivingLicenseTime(String drivingLicenseTime) {
            this.drivingLicenseTime = drivingLicenseTime;
        }

        /**
         * Returns the stored String unchanged; this class does not resolve or load anything from
         * it.
         */
        public String getCompuTrafficImage() {
            return compuTrafficImage;
        }

        public void setCompuTrafficImage(String compuTrafficImage) {
            this.compuTrafficImage = compuTrafficImage;
        }

        public String getCommercialInsuranceImage() {
            return commercialInsuranceImage;
        }

        public void setCommercialInsuranceImage(String commercialInsuranceImage) {
            this.commercialInsuranceImage = commercialInsuranceImage;
        }

        public String getMaintenanceTime() {
            return maintenanceTime;
        }

        public void setMaintenanceTime(String maintenanceTime) {
            this.maintenanceTime = maintenanceTime;
        }

        public String getWashTime() {
            return washTime;
        }

        public void setWashTime(String washTime) {
            this.washTime = washTime;
        }

        public String getImeiNum() {
            return imeiNum;
        }

        public void setImeiNum(String imeiNum) {
            this.imeiNum = imeiNum;
        }

        public String getOwnCompanyId() {
            return ownCompanyId;
        }

        public void setOwnCompanyId(String ownCompanyId) {
            this.ownCompanyId = ownCompanyId;
        }

        public String getOwnCompanyName() {
            return ownCompanyName;
        }

        public void setOwnCompanyName(String ownCompanyName) {
            this.ownCompanyName = ownCompanyName;
        }

        public String getWorkEthicAndServiceSpecification() {
            return workEthicAndServiceSpecification;
        }

        public void setWorkEthicAndServiceSpecification(String workEthicAndServiceSpecification) {
            this.workEthicAndServiceSpecification = workEthicAndServiceSpecification;
        }

        public String getSafeOperandProfSpecifications() {
            return safeOperandProfSpecifications;
        }

        public void setSafeOperandProfSpecifications(String safeOperandProfSpecifications) {
            this.safeOperandProfSpecifications = safeOperandProfSpecifications;
        }

        public String getVehicleUseAndCommonTroubleshooting() {
            return vehicleUseAndCommonTroubleshooting;
        }

        public void setVehicleUseAndCommonTroubleshooting(String vehicleUseAndCommonTroubleshooting) {
            this.vehicleUseAndCommonTroubleshooting = vehicleUseAndCommonTroubleshooting;
        }

        public String getTrafficAccidentTreatmentAndEmerRescue() {
            return trafficAccidentTreatmentAndEmerRescue;
        }

        public void setTrafficAccidentTreatmentAndEmerRescue(String trafficAccidentTreatmentAndEmerRescue) {
            this.trafficAccidentTreatmentAndEmerRescue = trafficAccidentTreatmentAndEmerRescue;
        }

        /**
         * Returns the text set by setSubmitTime, or null if it was never set; no ordering against
         * other time fields is enforced.
         */
        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

    }
}
