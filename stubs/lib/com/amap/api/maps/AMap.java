/*
 * Keeps the markers, the camera, the open info window and the own position for its view to draw,
 * without the SDK's animation, tilt or rotation.
 */
package com.amap.api.maps;

import android.graphics.Color;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap map SDK's map controller. It keeps the markers, the camera, the one open
 * info window and the own position; its MapView draws them. The own position comes from an
 * AMapLocationClient while "my location" is on and the view is not paused.
 */
public class AMap {

    private final MapViewBase mapView;
    private final UiSettings uiSettings;
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnMyLocationChangeListener> myLocationChangeListeners = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean paused;
    private AMapLocationClient locationClient;
    private Location myLocation;
    private Marker infoWindowMarker;

    private final Marker.InfoWindowHost infoWindowHost = new Marker.InfoWindowHost() {
        @Override
        public void setInfoWindowMarker(Marker marker) {
            showInfoWindow(marker);
        }

        @Override
        public Marker getInfoWindowMarker() {
            return infoWindowMarker;
        }
    };

    AMap(MapViewBase mapView) {
        this.mapView = mapView;
        this.uiSettings = new UiSettings(mapView);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, infoWindowHost);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps to the new camera at once, with no animation, unlike the SDK.
        moveCamera(update.apply(camera, mapView.mapWidth(), mapView.mapHeight(), mapView.density()));
    }

    /**
     * The markers whose position lies inside the visible map.
     */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> onScreen = new ArrayList<>();
        int width = mapView.mapWidth();
        int height = mapView.mapHeight();
        for (Marker marker : markers) {
            float[] point = toScreen(marker.getPosition());
            if (point[0] >= 0 && point[0] <= width && point[1] >= 0 && point[1] <= height) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        if (!myLocationChangeListeners.contains(listener)) {
            myLocationChangeListeners.add(listener);
        }
    }

    public void removeOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListeners.remove(listener);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
        if (locationClient != null) {
            startMyLocation();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled && !paused && locationClient == null) {
            startMyLocation();
        } else if (!enabled) {
            stopMyLocation();
        }
    }

    // ---- used by the map view ----

    CameraPosition camera() {
        return camera;
    }

    List<Marker> markers() {
        return markers;
    }

    MyLocationStyle myLocationStyle() {
        return myLocationStyle;
    }

    Marker infoWindowMarker() {
        return infoWindowMarker;
    }

    void moveCamera(CameraPosition position) {
        camera = position;
        mapView.onCameraChanged();
    }

    /**
     * Tilt and bearing are ignored, so points are placed as if the map were flat and north-up,
     * unlike the SDK.
     */
    float[] toScreen(LatLng point) {
        double size = WorldMath.size(camera.zoom, mapView.density());
        double x = WorldMath.x(point.longitude, size) - WorldMath.x(camera.target.longitude, size) + mapView.mapWidth() / 2.0;
        double y = WorldMath.y(point.latitude, size) - WorldMath.y(camera.target.latitude, size) + mapView.mapHeight() / 2.0;
        return new float[]{(float) x, (float) y};
    }

    void onMarkerTapped(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    void onMapTapped() {
        showInfoWindow(null);
    }

    void onResume() {
        paused = false;
        if (myLocationEnabled && locationClient == null) {
            startMyLocation();
        }
    }

    void onPause() {
        paused = true;
        stopMyLocation();
    }

    void onDestroy() {
        stopMyLocation();
        myLocationChangeListeners.clear();
    }

    private void showInfoWindow(Marker marker) {
        View window = null;
        if (marker != null) {
            if (infoWindowAdapter != null) {
                window = infoWindowAdapter.getInfoWindow(marker);
                if (window == null) {
                    View contents = infoWindowAdapter.getInfoContents(marker);
                    if (contents != null) {
                        FrameLayout frame = new FrameLayout(mapView.getContext());
                        frame.setBackgroundColor(Color.WHITE);
                        frame.addView(contents);
                        window = frame;
                    }
                }
            }
            if (window == null && marker.getTitle() != null && !marker.getTitle().isEmpty()) {
                TextView title = new TextView(mapView.getContext());
                title.setText(marker.getTitle());
                title.setTextColor(Color.BLACK);
                title.setBackgroundColor(Color.WHITE);
                int pad = (int) (8 * mapView.density());
                title.setPadding(pad, pad, pad, pad);
                window = title;
            }
            if (window == null) {
                return;
            }
        }
        infoWindowMarker = marker;
        mapView.setInfoWindow(window);
    }

    private void startMyLocation() {
        stopMyLocation();
        try {
            locationClient = new AMapLocationClient(mapView.getContext());
        } catch (Exception e) {
            Log.w("AMap", "my location unavailable: " + e.getMessage());
            return;
        }
        int type = myLocationStyle.getMyLocationType();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(myLocationStyle.getInterval());
        option.setOnceLocation(type == 0 || type == 1);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                onMyLocation(location);
            }
        });
        locationClient.startLocation();
    }

    private void stopMyLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private void onMyLocation(AMapLocation location) {
        if (location.getErrorCode() != 0) {
            return;
        }
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        if (type >= 1 && type <= 4) {
            // Types 3 and 4 only recentre here; neither the map nor the icon turns with the
            // heading, unlike the SDK's rotate modes.
            moveCamera(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()),
                    camera.zoom, camera.tilt, camera.bearing));
        } else {
            mapView.invalidate();
        }
        for (OnMyLocationChangeListener listener : new ArrayList<>(myLocationChangeListeners)) {
            listener.onMyLocationChange(location);
        }
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
