/*
 * Holds a message, an int code and a DataBean with a company name, two int counters and a volumes
 * string, all reached through plain accessors.
 */
package com.solnelia.hunshimuwang.model;

public class DriverVolumesInfoModel {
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
        private String leasingCompanyName;
        /**
         * runCount and moveCount are primitives that default to 0, so a count that was never set
         * reads as 0, the same as a real zero.
         */
        private int runCount;
        private int moveCount;
        /**
         * volumes is a String while the two counts are ints, so combining them in arithmetic needs
         * a parse first.
         */
        private String volumes;

        public String getLeasingCompanyName() {
            return leasingCompanyName;
        }

        public void setLeasingCompanyName(String leasingCompanyName) {
            this.leasingCompanyName = leasingCompanyName;
        }

        public int getRunCount() {
            return runCount;
        }

        public void setRunCount(int runCount) {
            this.runCount = runCount;
        }

        public int getMoveCount() {
            return moveCount;
        }

        public void setMoveCount(int moveCount) {
            this.moveCount = moveCount;
        }

        public String getVolumes() {
            return volumes;
        }

        public void setVolumes(String volumes) {
            this.volumes = volumes;
        }
    }
}
