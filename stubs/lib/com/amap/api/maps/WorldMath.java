package com.amap.api.maps;

/**
 * Web Mercator pixel coordinates of the whole world at a zoom level (256 dp tiles).
 */
final class WorldMath {

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;
    private static final double MAX_LAT = 85.05112878;

    private WorldMath() {
    }

    static double size(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    static double x(double lng, double size) {
        return (lng + 180) / 360 * size;
    }

    static double y(double lat, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    static double lng(double x, double size) {
        return x / size * 360 - 180;
    }

    static double lat(double y, double size) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * y / size)));
    }

    static float clampZoom(double zoom) {
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
