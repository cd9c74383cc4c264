package com.amap.api.maps;

/**
 * Stand-in for the AMap map SDK's UI switches: the zoom buttons (shown by default).
 */
public class UiSettings {

    private final MapViewBase mapView;
    boolean zoomControlsEnabled = true;

    UiSettings(MapViewBase mapView) {
        this.mapView = mapView;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        mapView.updateZoomControls();
    }
}
