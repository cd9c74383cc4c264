package com.amap.api.maps.model;

/**
 * Stand-in for the AMap map SDK's marker. Its map shows at most one info window at a time; the map
 * passes itself in as the InfoWindowHost.
 */
public final class Marker {

    private final MarkerOptions options;
    private final InfoWindowHost host;

    public Marker(MarkerOptions options, InfoWindowHost host) {
        this.options = options;
        this.host = host;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void showInfoWindow() {
        host.setInfoWindowMarker(this);
    }

    public void hideInfoWindow() {
        if (host.getInfoWindowMarker() == this) {
            host.setInfoWindowMarker(null);
        }
    }

    public boolean isInfoWindowShown() {
        return host.getInfoWindowMarker() == this;
    }

    public interface InfoWindowHost {
        void setInfoWindowMarker(Marker marker);

        Marker getInfoWindowMarker();
    }
}
