package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's callback.
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
