package com.amap.api.maps.model;

/**
 * Stand-in for the AMap map SDK's own-position style: update interval, icon and type (0 show once,
 * 1 locate once and centre, 2–4 follow and centre, 5–7 follow without moving the camera).
 */
public class MyLocationStyle {

    private long interval = 1000;
    private BitmapDescriptor myLocationIcon;
    private int myLocationType = 4;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
