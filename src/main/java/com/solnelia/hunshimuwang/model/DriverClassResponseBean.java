/*
 * Holds a message, an int code and a list of DataBean rows. Each row carries home and driver ids,
 * a name, a subtitle, an images string and a progress string. There is no logic here, only getters
 * and setters that store values as given.
 */
package com.solnelia.hunshimuwang.model;

import java.util.List;

public class DriverClassResponseBean {
    private String message;
    private int code;
    /**
     * Null, not empty, when never set, so loops over getData() need a null check first.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String homeId;
        private String driverId;
        private String homeName;
        private String homeSubtitle;
        /**
         * images is a single String, not a list; if it holds several entries, splitting them is
         * left to the caller.
         */
        private String images;
        /**
         * progress is text, so numeric use needs a parse that throws NumberFormatException on
         * non-numeric content such as an empty string.
         */
        private String progress;

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public String getHomeSubtitle() {
            return homeSubtitle;
        }

        public void setHomeSubtitle(String homeSubtitle) {
            this.homeSubtitle = homeSubtitle;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }
    }
}
