/*
 * Holds driver and vehicle details in public fields with no accessors. toString joins them into
 * brace-enclosed text made of key:'value' pairs.
 */
package com.solnelia.hunshimuwang.model;

public class QrCodeBean {
    public String timeStamp;
    public String driverId;
    public String driverName;
    public String vehicleModel;
    public String vehicleType;
    public String vehiclePlate;
    public String vehicleBrand;


    @Override
    public String toString() {
        // Values are inserted as they are, without escaping, and an unset field prints as, for
        // example, timeStamp:'null'.
        return "{" +
                "timeStamp:'" + timeStamp + '\'' +
                ", driverId:'" + driverId + '\'' +
                ", driverName:'" + driverName + '\'' +
                ", vehicleModel:'" + vehicleModel + '\'' +
                ", vehicleType:'" + vehicleType + '\'' +
                ", vehiclePlate:'" + vehiclePlate + '\'' +
                ", vehicleBrand:'" + vehicleBrand + '\'' +
                '}';
    }
}
