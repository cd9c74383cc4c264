/*
 * Vehicle-by-driver response in which a message and an int code wrap one DataDTO describing a
 * vehicle and the drivers linked to it. DataDTO keeps the vehicle's type, model, plate, number and
 * three day counts as strings, plus a list of DriverDetailInfoVOsDTO entries that each hold an id,
 * a user name, a name and an avatar. All fields are filled through setters and nothing checks
 * them; every unset string is null and the list is null until set.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class VehicleByDriverInfoModel {
    private String message;
    private int code;
    /**
     * Null until set, and every vehicle field is reached through getData(), so a missing vehicle
     * shows up here rather than as empty fields.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String vehicleType;
        private String vehicleModel;
        private String vehiclePlate;
        private String carNum;
        /**
         * This field and the two below it are strings, so using them as numbers needs parsing:
         * Integer.parseInt("30") gives 30, while null or "" throws NumberFormatException.
         */
        private String commicialEnsurendeDays;
        private String trafficEnsurendeDays;
        private String drivingLicenseDays;
        /**
         * Each entry is one driver linked to the vehicle; the list may be null or empty, and its
         * order is whatever was set.
         */
        private List<DriverDetailInfoVOsDTO> driverDetailInfoVOs;

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public String getVehiclePlate() {
            return vehiclePlate;
        }

        public void setVehiclePlate(String vehiclePlate) {
            this.vehiclePlate = vehiclePlate;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getCommicialEnsurendeDays() {
            return commicialEnsurendeDays;
        }

        public void setCommicialEnsurendeDays(String commicialEnsurendeDays) {
            this.commicialEnsurendeDays = commicialEnsurendeDays;
        }

        public String getTrafficEnsurendeDays() {
            return trafficEnsurendeDays;
        }

        public void setTrafficEnsurendeDays(String trafficEnsurendeDays) {
            this.trafficEnsurendeDays = trafficEnsurendeDays;
        }

        public String getDrivingLicenseDays() {
            return drivingLicenseDays;
        }

        public void setDrivingLicenseDays(String drivingLicenseDays) {
            this.drivingLicenseDays = drivingLicenseDays;
        }

        public List<DriverDetailInfoVOsDTO> getDriverDetailInfoVOs() {
            return driverDetailInfoVOs;
        }

        public void setDriverDetailInfoVOs(List<DriverDetailInfoVOsDTO> driverDetailInfoVOs) {
            this.driverDetailInfoVOs = driverDetailInfoVOs;
        }

        public static class DriverDetailInfoVOsDTO {
            /**
             * Four independent strings; nothing ties userId to username or name, so one being set
             * does not imply the others are.
             */
            private String userId;
            private String username;
            private String name;
            private String avatar;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
