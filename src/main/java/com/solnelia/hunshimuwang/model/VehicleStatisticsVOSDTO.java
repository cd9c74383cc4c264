/*
 * One statistics row, with a vehicle type and model as strings and a count as an int. It is
 * Serializable, so rows can travel in an Intent or Bundle; an unset count reads 0, the same as a
 * real zero.
 */
package com.solnelia.hunshimuwang.model;

import java.io.Serializable;

public class VehicleStatisticsVOSDTO implements Serializable {
    private String vehicleType;
    private String vehicleModel;
    private int vehicleNum;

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

    public int getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(int vehicleNum) {
        this.vehicleNum = vehicleNum;
    }
}
