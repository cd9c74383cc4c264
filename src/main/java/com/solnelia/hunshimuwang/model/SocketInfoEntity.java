/*
 * Carries one message's sender, recipient, type, direction, paths, remark, location, vehicleId and
 * driverId in public fields that callers set directly, and toString joins them into brace-wrapped
 * text with bare keys and single-quoted values.
 */
package com.solnelia.hunshimuwang.model;

public class SocketInfoEntity {

    public String fromUser;
    public String toUser;
    public String msgType;
    public String direct;
    public String paths;
    public String remark;
    public String location;
    public String vehicleId;
    public String driverId;

    @Override
    public String toString() {
        // A field never set prints as 'null', e.g. {fromUser:'null', ...}.
        return "{" +
                "fromUser:'" + fromUser + '\'' +
                ", toUser:'" + toUser + '\'' +
                ", msgType:'" + msgType + '\'' +
                ", direct:'" + direct + '\'' +
                ", paths:'" + paths + '\'' +
                ", remark:'" + remark + '\'' +
                ", location:'" + location + '\'' +
                ", vehicleId:'" + vehicleId + '\'' +
                ", driverId:'" + driverId + '\'' +
                '}';
    }
}
