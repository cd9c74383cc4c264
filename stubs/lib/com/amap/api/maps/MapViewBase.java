/*
 * Paints a flat background under the markers and the own position instead of the SDK's map tiles.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * The plain view behind MapView and TextureMapView: draws the markers and the own position over a
 * flat background for the AMap's camera (once the privacy consent is given), holds the open info
 * window as a child view above its marker, pans on drag, taps markers, and shows zoom buttons
 * while enabled.
 */
abstract class MapViewBase extends FrameLayout {

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout zoomControls;
    private View infoWindow;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    MapViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
        map = new AMap(this);
        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton("+", 1));
        zoomControls.addView(zoomButton("-", -1));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        int margin = (int) (12 * density());
        params.setMargins(margin, margin, margin, margin);
        addView(zoomControls, params);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        // The saved state is ignored and nothing is set up here beyond a redraw.
        invalidate();
    }

    public void onResume() {
        map.onResume();
    }

    public void onPause() {
        map.onPause();
    }

    public void onDestroy() {
        map.onDestroy();
    }

    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    void onCameraChanged() {
        requestLayout();
        invalidate();
    }

    void updateZoomControls() {
        zoomControls.setVisibility(map.getUiSettings().zoomControlsEnabled ? VISIBLE : GONE);
    }

    void setInfoWindow(View window) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = window;
        if (window != null) {
            if (window.getParent() instanceof ViewGroup) {
                ((ViewGroup) window.getParent()).removeView(window);
            }
            addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView zoomButton(String text, final int step) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(20);
        button.setTextColor(Color.DKGRAY);
        button.setBackgroundColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        int size = (int) (36 * density());
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraPosition camera = map.camera();
                map.moveCamera(new CameraPosition(camera.target, WorldMath.clampZoom(camera.zoom + step), camera.tilt, camera.bearing));
            }
        });
        return button;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Marker marker = map.infoWindowMarker();
        if (infoWindow != null && marker != null) {
            float[] point = map.toScreen(marker.getPosition());
            int width = infoWindow.getMeasuredWidth();
            int height = infoWindow.getMeasuredHeight();
            int x = (int) point[0] - width / 2;
            int y = (int) point[1] - markerHeight(marker) - height;
            infoWindow.layout(x, y, x + width, y + height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFE8EEE4);
        if (!MapsInitializer.privacyAgreed()) {
            return;
        }
        for (Marker marker : map.markers()) {
            float[] point = map.toScreen(marker.getPosition());
            Bitmap icon = iconOf(marker.getOptions().getIcon());
            if (icon != null) {
                drawIcon(canvas, icon, point[0] - icon.getWidth() / 2f, point[1] - icon.getHeight());
            } else {
                float radius = 8 * density();
                paint.setColor(0xFFE53935);
                canvas.drawCircle(point[0], point[1] - radius, radius, paint);
            }
        }
        Location own = map.getMyLocation();
        if (own != null) {
            float[] point = map.toScreen(new LatLng(own.getLatitude(), own.getLongitude()));
            Bitmap icon = iconOf(map.myLocationStyle().getMyLocationIcon());
            if (icon != null) {
                drawIcon(canvas, icon, point[0] - icon.getWidth() / 2f, point[1] - icon.getHeight() / 2f);
            } else {
                paint.setColor(0xFF1E88E5);
                canvas.drawCircle(point[0], point[1], 7 * density(), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One-finger panning and taps are the only gestures; there is no pinch or double-tap zoom
        // and no rotation, unlike the SDK's map view.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    pan(lastX - event.getX(), lastY - event.getY());
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    Marker hit = markerAt(event.getX(), event.getY());
                    if (hit != null) {
                        map.onMarkerTapped(hit);
                    } else {
                        map.onMapTapped();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Draws the part of an icon that lies on the map, so a marker at the edge shows cut off. */
    private void drawIcon(Canvas canvas, Bitmap icon, float left, float top) {
        RectF dst = new RectF(left, top, left + icon.getWidth(), top + icon.getHeight());
        if (!dst.intersect(0, 0, getWidth(), getHeight())) {
            return;
        }
        Rect src = new Rect((int) (dst.left - left), (int) (dst.top - top), (int) (dst.right - left), (int) (dst.bottom - top));
        canvas.drawBitmap(icon, src, dst, paint);
    }

    private void pan(float dx, float dy) {
        CameraPosition camera = map.camera();
        double size = WorldMath.size(camera.zoom, density());
        double x = WorldMath.x(camera.target.longitude, size) + dx;
        double y = WorldMath.y(camera.target.latitude, size) + dy;
        map.moveCamera(new CameraPosition(new LatLng(WorldMath.lat(y, size), WorldMath.lng(x, size)),
                camera.zoom, camera.tilt, camera.bearing));
    }

    private Marker markerAt(float x, float y) {
        for (int i = map.markers().size() - 1; i >= 0; i--) {
            Marker marker = map.markers().get(i);
            float[] point = map.toScreen(marker.getPosition());
            Bitmap icon = iconOf(marker.getOptions().getIcon());
            float halfWidth = icon != null ? icon.getWidth() / 2f : 12 * density();
            if (x >= point[0] - halfWidth && x <= point[0] + halfWidth
                    && y >= point[1] - markerHeight(marker) && y <= point[1]) {
                return marker;
            }
        }
        return null;
    }

    private int markerHeight(Marker marker) {
        Bitmap icon = iconOf(marker.getOptions().getIcon());
        return icon != null ? icon.getHeight() : (int) (16 * density());
    }

    private static Bitmap iconOf(BitmapDescriptor descriptor) {
        return descriptor != null ? descriptor.getBitmap() : null;
    }
}
