/*
 * Carries a driver id, a home id, a progress value, a video id and a video progress value as
 * strings, with plain accessors.
 */
package com.solnelia.hunshimuwang.model;

public class DriverClassVo {
    private String driverId;
    private String homeId;
    private String progress;
    private String videoId;
    /**
     * Kept apart from progress; setting one leaves the other unchanged, so the caller must keep
     * the two in step.
     */
    private String videoProgress;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoProgress() {
        return videoProgress;
    }

    public void setVideoProgress(String videoProgress) {
        this.videoProgress = videoProgress;
    }
}
