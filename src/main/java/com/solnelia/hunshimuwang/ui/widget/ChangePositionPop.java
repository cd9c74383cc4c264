/*
 * Shows a popup map with the vehicle's current position and lets the user submit that position for
 * an order. onCreate first asks the server for the vehicle's GPS point. On success it centres the
 * map there and reverse-geocodes the point; otherwise it falls back to a single device location
 * fix, handled in onLocationChanged. Either path ends by setting latLng1 and location and adding a
 * marker titled with the address, which getInfoWindow and render draw as a text bubble. The submit
 * button sends latLng1 with the order and relation ids and, on success, switches the popup to its
 * success panel.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.activity.order.OrderActivity;
import com.solnelia.hunshimuwang.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The popup is its own location listener, click handler and info-window adapter, so all three sets
 * of callbacks share the fields latLng1 and location below.
 */
public class ChangePositionPop extends CenterPopupView implements AMapLocationListener, View.OnClickListener, AMap.InfoWindowAdapter {
    private TextureMapView mMapView;
    AMap aMap;
    /**
     * Address text for the chosen point. The empty string means no address is known yet, and the
     * submit button checks this before sending anything.
     */
    private String location = "";
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    private MarkerOptions projectMark;
    /**
     * Coordinates used both for the marker and for the submit request. They are set from the
     * server reply or from the device fix, always before a marker is added.
     */
    private LatLng latLng1;
    private LinearLayout submitSuccess;
    private ConstraintLayout submitLayout;
    private Context context;
    /**
     * Both ids are passed in by the caller and only used in the submit request.
     */
    private String relationId;
    private String orderId;

    public ChangePositionPop(Context context, String orderId, String relationId) {
        super(context);
        this.context = context;
        this.relationId = relationId;
        this.orderId = orderId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMapView = findViewById(R.id.mapview);
        findViewById(R.id.submit_position).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
        submitSuccess = findViewById(R.id.submit_success);
        submitLayout = findViewById(R.id.submit_layout);
        // The map view needs its own onCreate before getMap returns a usable map. Passing null
        // restores no saved state.
        mMapView.onCreate(null);
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);//不显示放大缩小按钮
            aMap.setInfoWindowAdapter(this);

        }
        //接口获取定位信息
        Map<String, String> params = new HashMap<>();
        // The lookup is keyed by HSMWApp.driverIdToQrCode, the same id the submit request sends
        // later.
        params.put("id", HSMWApp.driverIdToQrCode);
        BaseApi.getInstance(context).getInterfaceRequest().getQueryVechicleGPSInfo(params, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                MSGBean body = response.body();
                // Only code 1 uses the server position. With a missing body or any other code the
                // popup falls back to a device location fix.
                if (body != null && body.getCode() == 1) {
                    if (body.getData() != null) {
                        // Data is read as "longitude,latitude": for "120.5,30.2", index 1 gives
                        // latitude 30.2 and index 0 gives longitude 120.5. On this path location
                        // stays empty until the reverse-geocode result fills it, and that result
                        // also draws the marker.
                        latLng1 = new LatLng(Double.parseDouble(body.getData().split(",")[1]),Double.parseDouble(body.getData().split(",")[0]));
                        // The CameraPosition arguments are target, zoom 18, tilt 30 degrees and
                        // bearing 0.
                        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng1, 18, 30, 0)));
                        getLocation(new LatLonPoint(Double.parseDouble(body.getData().split(",")[1]),Double.parseDouble(body.getData().split(",")[0])));
                    } else {
                        try {
                            // startGetLocation is declared to throw, so each fallback catches the
                            // exception and only prints it, which leaves the map without a marker.
                            startGetLocation();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        startGetLocation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                try {
                    startGetLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });



    }

    /**
     * Starts a one-shot high-accuracy fix whose result arrives in onLocationChanged. Each call
     * creates a new client and stores it in mlocationClient, which onDestroy releases.
     */
    public void startGetLocation() throws Exception {

        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示放大缩小按钮

        mlocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        // Only one result is requested. onLocationChanged also calls stopLocation after the first
        // successful fix.
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();


    }

    //逆地理编码获取地址
    private void getLocation(LatLonPoint point) {

        try {
            // Asks for the address of point asynchronously. The listener places the marker at
            // latLng1, not at point, so callers must set latLng1 to the same spot first, as both
            // callers here do.
            GeocodeSearch geocoderSearch = new GeocodeSearch(context);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // An empty or failed search leaves location empty, so the submit button keeps
                    // showing the waiting toast.
                    if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                        return;
                    }
                    location = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    projectMark = new MarkerOptions().position(latLng1)
                            .icon(BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(getResources(), R.mipmap.icon_project_location)))
                            .title(location);
                    // The marker is titled with the address, and getInfoWindow renders that title.
                    aMap.addMarker(projectMark).showInfoWindow();
                    List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
                    LogUtils.e("mapScreenMarkers.size():" + mapScreenMarkers.size());
                    // Then every marker on screen that is not showing its info window is told to
                    // show it.
                    for (int i1 = 0; i1 < mapScreenMarkers.size(); i1++) {
                        if (!mapScreenMarkers.get(i1).isInfoWindowShown()) {
                            mapScreenMarkers.get(i1).showInfoWindow();
                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            // The reverse-geocode query uses a radius of 200 around point, in AMap coordinates.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(regeocodeQuery);

        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 is a successful fix. Any other code is only logged; no marker or
            // address is set.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                latLng1 = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                //地址
                location = amapLocation.getAddress();
                // When the fix has no address, the reverse-geocode result later adds the titled
                // marker at this spot, and submitting stays blocked until that result arrives.
                if (location.isEmpty()) {//如果地址为空。解析地址
                    getLocation(new LatLonPoint(amapLocation.getLatitude(),amapLocation.getLongitude()));
                }
                // The camera moves for every successful fix, whether or not an address came with
                // it.
                aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng1, 18, 30, 0)));
                if (!location.isEmpty()) {
                    projectMark = new MarkerOptions().position(latLng1)
                            .icon(BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(getResources(), R.mipmap.icon_project_location)))
                            .title(location);
                    aMap.addMarker(projectMark).showInfoWindow();
                }
                mlocationClient.stopLocation();
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                LogUtils.e("AmapError:\t\tlocation Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁地图
        if (mMapView != null) {
            // The map view and the location client are both released here. mlocationClient is only
            // non-null if the device-fix fallback ran.
            mMapView.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_change_project_location_pop;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_button:
                smartDismiss();
                break;
            case R.id.submit_position:
                // Both the address and the coordinates are required. If either is missing, the
                // same waiting toast is shown and nothing is sent.
                if (location.isEmpty()) {
                    ToastUtils.show("正在获取当前位置");
                    return;
                }
                if (latLng1 == null) {
                    ToastUtils.show("正在获取当前位置");
                    return;
                }
                // The request carries the vehicle id, the shown coordinates as decimal strings,
                // and the order and relation ids given to the constructor.
                Map<String, String> params = new HashMap<>();
                params.put("id", HSMWApp.driverIdToQrCode);
                params.put("lat", latLng1.latitude + "");
                params.put("lng", latLng1.longitude + "");
                params.put("orderId", orderId);
                params.put("relationId", relationId);
                BaseApi.getInstance(context).getInterfaceRequest().updateSituationReport(params, HSMWApp.token).enqueue(new Callback<MSGBean>() {
                    @Override
                    public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                        MSGBean body = response.body();
                        // context must be an OrderActivity, as this cast and the one in
                        // getInfoWindow require. On code 1 the activity is told to update, and the
                        // popup swaps its submit panel for the success panel.
                        if (body != null && body.getCode() == 1) {
                            ((OrderActivity) context).setRightVisiable();
                            submitLayout.setVisibility(View.GONE);
                            submitSuccess.setVisibility(View.VISIBLE);
                        }
                    }

                    // A failed call changes nothing on screen, so the submit panel stays and can
                    // be tapped again.
                    @Override
                    public void onFailure(Call<MSGBean> call, Throwable t) {

                    }
                });
                break;

        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The whole info window comes from a custom layout inflated for each marker. That is why
        // getInfoContents returns null.
        View view = ((OrderActivity) context).getLayoutInflater().inflate(R.layout.layout_text_infowindow, null);
        render(marker, view);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void render(Marker marker, View view) {
        //如果想修改自定义Infow中内容，请通过view找到它并修改
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        // A marker without a title shows an empty text view rather than any text left from the
        // layout.
        if (title != null) {
            titleUi.setText(title);

        } else {
            titleUi.setText("");
        }
    }
}
