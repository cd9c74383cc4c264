/*
 * Positions come from Android's own GPS and network providers and addresses from the platform
 * Geocoder, unlike the SDK, which uses its own positioning and address service.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the AMap location SDK's client. Positions come from android.location's GPS and
 * network providers, addresses from android.location.Geocoder, and with the sensor option the
 * heading from the rotation-vector sensor. Like the SDK it reports on the main looper: each new fix
 * at once, and the latest fix again every interval; errors (code 12) while permission or the
 * location switch is missing. As with the SDK, the client can't be made before the privacy
 * consent (updatePrivacyShow and updatePrivacyAgree).
 */
public class AMapLocationClient {

    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean subscribed;
    private AMapLocation latest;
    private float heading = Float.NaN;
    private double geocodedLat = Double.NaN;
    private double geocodedLng = Double.NaN;
    private String geocodedAddress = "";

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!(privacyContains && privacyShow && privacyAgree)) {
            throw new Exception("隐私合规校验失败：请先调用updatePrivacyShow和updatePrivacyAgree");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
        if (subscribed) {
            subscribed = false;
            try {
                locationManager.removeUpdates(fixListener);
            } catch (RuntimeException ignored) {
            }
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensorManager.unregisterListener(headingListener);
            }
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (!subscribed) {
                AMapLocation error = subscribe();
                if (error != null) {
                    deliver(error);
                    scheduleNext();
                    return;
                }
            }
            if (latest != null) {
                deliver(latest);
            }
            scheduleNext();
        }
    };

    private void scheduleNext() {
        handler.removeCallbacks(tick);
        if (started && !option.onceLocation) {
            handler.postDelayed(tick, Math.max(1000, option.interval));
        }
    }

    /**
     * Starts the providers; returns the error to report when that is not possible.
     */
    private AMapLocation subscribe() {
        if (locationManager == null) {
            return new AMapLocation(12, "定位服务不可用");
        }
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return new AMapLocation(12, "缺少定位权限");
        }
        List<String> providers = new ArrayList<>();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (locationManager.isProviderEnabled(provider)) {
                    providers.add(provider);
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (providers.isEmpty()) {
            return new AMapLocation(12, "定位服务没有开启，请在设置中打开定位服务开关");
        }
        Location last = null;
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, Math.max(1000, option.interval), 0f, fixListener, Looper.getMainLooper());
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(fixListener);
            return new AMapLocation(12, "缺少定位权限");
        }
        subscribed = true;
        if (option.sensorEnable) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor rotation = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) : null;
            if (rotation != null) {
                sensorManager.registerListener(headingListener, rotation, SensorManager.SENSOR_DELAY_UI, handler);
            }
        }
        if (last != null && latest == null) {
            latest = toAMapLocation(last);
        }
        return null;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(AMapLocation location) {
        AMapLocationListener current = listener;
        if (option.onceLocation) {
            stopLocation();
        }
        if (current != null) {
            current.onLocationChanged(location);
        }
    }

    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started) {
                return;
            }
            latest = toAMapLocation(location);
            deliver(latest);
            scheduleNext();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final SensorEventListener headingListener = new SensorEventListener() {
        private final float[] rotation = new float[9];
        private final float[] orientation = new float[3];

        @Override
        public void onSensorChanged(SensorEvent event) {
            SensorManager.getRotationMatrixFromVector(rotation, event.values);
            SensorManager.getOrientation(rotation, orientation);
            heading = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private AMapLocation toAMapLocation(Location fix) {
        // The fix keeps the providers' WGS-84 coordinates unchanged, unlike the SDK, which reports
        // GCJ-02 coordinates inside mainland China.
        AMapLocation location = new AMapLocation(fix);
        if (!fix.hasBearing() && !Float.isNaN(heading)) {
            location.setBearing(heading);
        }
        location.setAddress(addressOf(fix.getLatitude(), fix.getLongitude()));
        return location;
    }

    private String addressOf(double lat, double lng) {
        if (lat == geocodedLat && lng == geocodedLng) {
            return geocodedAddress;
        }
        String text = "";
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(lat, lng, 1);
                if (found != null && !found.isEmpty()) {
                    text = format(found.get(0));
                }
            } catch (IOException | IllegalArgumentException e) {
                return "";
            }
        }
        geocodedLat = lat;
        geocodedLng = lng;
        geocodedAddress = text;
        return text;
    }

    private static String format(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        String[] parts = {address.getAdminArea(), address.getSubAdminArea(), address.getLocality(),
                address.getSubLocality(), address.getThoroughfare(), address.getSubThoroughfare(), address.getFeatureName()};
        for (String part : parts) {
            if (part != null && text.indexOf(part) < 0) {
                text.append(part);
            }
        }
        return text.toString();
    }
}
