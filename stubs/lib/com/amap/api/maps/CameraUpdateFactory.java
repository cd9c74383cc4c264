package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for the AMap map SDK's camera changes.
 */
public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                return new CameraPosition(position.target, WorldMath.clampZoom(position.zoom), position.tilt, position.bearing);
            }
        };
    }

    /**
     * Fits the bounds into the map less the padding (pixels), at the highest zoom that holds them.
     */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int paddingLeft, final int paddingRight,
                                                   final int paddingTop, final int paddingBottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height, float density) {
                if (bounds.southwest == null) {
                    return current;
                }
                int left = paddingLeft;
                int right = paddingRight;
                int top = paddingTop;
                int bottom = paddingBottom;
                if (width - left - right <= 0) {
                    left = 0;
                    right = 0;
                }
                if (height - top - bottom <= 0) {
                    top = 0;
                    bottom = 0;
                }
                double base = WorldMath.size(0, density);
                double spanX = WorldMath.x(bounds.northeast.longitude, base) - WorldMath.x(bounds.southwest.longitude, base);
                double spanY = WorldMath.y(bounds.southwest.latitude, base) - WorldMath.y(bounds.northeast.latitude, base);
                double zoomX = spanX > 0 ? Math.log((width - left - right) / spanX) / Math.log(2) : WorldMath.MAX_ZOOM;
                double zoomY = spanY > 0 ? Math.log((height - top - bottom) / spanY) / Math.log(2) : WorldMath.MAX_ZOOM;
                float zoom = WorldMath.clampZoom(Math.min(zoomX, zoomY));
                double size = WorldMath.size(zoom, density);
                double centerX = (WorldMath.x(bounds.southwest.longitude, size) + WorldMath.x(bounds.northeast.longitude, size)) / 2;
                double centerY = (WorldMath.y(bounds.southwest.latitude, size) + WorldMath.y(bounds.northeast.latitude, size)) / 2;
                // The bounds' centre lands in the middle of the padded rectangle.
                double cameraX = centerX - (left - right) / 2.0;
                double cameraY = centerY - (top - bottom) / 2.0;
                LatLng target = new LatLng(WorldMath.lat(cameraY, size), WorldMath.lng(cameraX, size));
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }
}
