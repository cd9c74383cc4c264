/*
 * Shows the logged-in driver's vehicle and its document status, and lets the driver change
 * vehicles by scanning a QR code. Each time the screen resumes it fetches the driver's full record
 * and stores the result in `data`. It then fills the text views, colours each document entry by
 * its upload and expiry state, and shows or hides the co-driver list. Tapping a document or photo
 * row opens `PhotosActivity` with extras built from `data`, so those taps do nothing until a fetch
 * has succeeded. The change-car path runs through a permission request, the scanner activity,
 * `onActivityResult` and a lookup request, in that order, before `ScanQrCodeToChangeCar` opens.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.carmanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.CompanyPeopleAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.DriverDetailInfoVOSBean;
import com.solnelia.hunshimuwang.model.DriverInfoBean;
import com.solnelia.hunshimuwang.model.FindDriverList;
import com.solnelia.hunshimuwang.ui.activity.ScanQrCodeToChangeCar;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.LagoutPop;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;
import com.solnelia.hunshimuwang.ui.widget.PopWindowFullScreen;
import com.solnelia.hunshimuwang.utils.PopWindowUtils;
import com.solnelia.hunshimuwang.utils.TimeUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen built on `BaseWhiteActivity`, which supplies `mContext` and the `requestAll` API client
 * used below. Views are injected by ButterKnife, so they are only usable after `ButterKnife.bind`
 * in `onCreate`.
 */
public class ManagerCarActivity extends BaseWhiteActivity {


    @BindView(R.id.changecar)
    TextView changecar;
    @BindView(R.id.titleview)
    NewTitle_2_1 titleview;
    @BindView(R.id.submit_question)
    TextView submitQuestion;
    @BindView(R.id.trafficEnsurende)
    TextView trafficEnsurende;
    @BindView(R.id.drivingLicense)
    TextView drivingLicense;
    @BindView(R.id.carImg)
    TextView carImg;
    @BindView(R.id.vehiclePlate)
    TextView vehiclePlate;
    @BindView(R.id.vehicleBrand)
    TextView vehicleBrand;
    @BindView(R.id.chassisBrand)
    TextView chassisBrand;
    @BindView(R.id.trafficRate)
    TextView trafficRate;
    @BindView(R.id.armSegment)
    TextView armSegment;
    @BindView(R.id.carNum)
    TextView carNum;
    @BindView(R.id.axis)
    TextView axis;
    @BindView(R.id.vehicleType)
    TextView vehicleType;
    @BindView(R.id.years)
    TextView years;
    @BindView(R.id.layout_company_people)
    LinearLayout layout_company_people;
    @BindView(R.id.commicialEnsurende)
    TextView commicialEnsurende;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Adapter for the co-driver list, created in `onCreate` over `mList` with the "driver" mode
     * string.
     */
    private CompanyPeopleAdapter adapter1;
    private List<DriverDetailInfoVOSBean> mList = new ArrayList<>();
    /**
     * Handle of the full-screen change-car popup, shared by `showChangeCar` and `closeChangeCar`.
     */
    private BasePopupView show;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_car);
        // Must follow `setContentView`, because binding looks up the ids in the inflated layout;
        // every later use of an injected view depends on it.
        ButterKnife.bind(this);
        titleview.setLeftClickListener(this);
        adapter1 = new CompanyPeopleAdapter(mList, mContext, "driver");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter1);
        // A child-view tap in a row opens the call-phone popup for that row's username, read from
        // `mList` at the tapped position.
        adapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PopWindowUtils.callPhonePop(mContext,mList.get(position).getUsername());
            }
        });
    }

    /**
     * The fetch runs here rather than in `onCreate`, so returning from `PhotosActivity` or from a
     * vehicle change shows the updated record.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initDriverInfo();
    }

    /**
     * Last successful record from the server. It stays null until the first response with code 1,
     * and `onClick` relies on that to ignore taps that need it.
     */
    private DriverInfoBean.DataBean data;

    /**
     * Fetches the driver's record with the global driver id and token, then updates the views on
     * the main thread through Retrofit's callback.
     */
    private void initDriverInfo() {
        // A new loading popup is built only when none exists or the old one is dismissed, so
        // repeated resumes during a slow request do not stack spinners.
        if (dialogPop == null || dialogPop.isDismiss()){
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false)
                    .asLoading("正在加载中")
                    .show();
        }
        requestAll.postGetDriverTotalInfo(HSMWApp.driverId, HSMWApp.token).enqueue(new Callback<DriverInfoBean>() {
            @Override
            public void onResponse(Call<DriverInfoBean> call, Response<DriverInfoBean> response) {
                try {
                    DriverInfoBean body = response.body();
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    // A null body, such as a non-2xx reply, leaves the previous view contents and
                    // `data` untouched.
                    if (body == null) {
                        return;
                    }
                    // Code 1 marks success; any other code shows the server's message as a toast
                    // instead.
                    if (body.getCode() == 1) {
                        data = body.getData();
                        if (dialogPop != null) {
                            dialogPop.smartDismiss();
                        }
                        // Publishes the vehicle id in the app-wide `HSMWApp` state, where other
                        // screens can read it.
                        HSMWApp.vehicleId =data.getVehicleId();
                        vehiclePlate.setText(body.getData().getVehiclePlate() == null || body.getData().getVehiclePlate().isEmpty() ? "暂无车辆信息" : body.getData().getVehiclePlate());
                        carNum.setText(body.getData().getCarNum() == null || body.getData().getCarNum().isEmpty() ? "" : body.getData().getCarNum());
                        // Type and model are joined with tab pairs; for type "A" and model "B" the
                        // view shows "A\t\tB\t\t". Only a null or empty type selects the
                        // placeholder.
                        vehicleType.setText(body.getData().getVehicleType() == null || body.getData().getVehicleType().isEmpty() ? "暂无车辆信息" : body.getData().getVehicleType() + "\t\t" + body.getData().getVehicleModel() + "\t\t");
                        try {
                            // Each spec field shows a placeholder when null or empty, and
                            // otherwise the value with a unit suffix appended. For example, a
                            // trafficRate of "85" becomes "85%".
                            years.setText(body.getData().getYears() == null || body.getData().getYears().isEmpty() ? "暂无" : body.getData().getYears() + "年");
                            axis.setText(body.getData().getAxis() == null || body.getData().getAxis().isEmpty() ? "暂无" : body.getData().getAxis() + "桥");
                            armSegment.setText(body.getData().getArmSegment() == null || body.getData().getArmSegment().isEmpty() ? "暂无" : body.getData().getArmSegment() + "节臂");
                            chassisBrand.setText(body.getData().getChassisBrand() == null || body.getData().getChassisBrand().isEmpty() ? "暂无" : body.getData().getChassisBrand());
                            trafficRate.setText(body.getData().getTrafficRate() == null || body.getData().getTrafficRate().isEmpty() ? "暂无" : body.getData().getTrafficRate() + "%");
                            vehicleBrand.setText(body.getData().getVehicleBrand() == null || body.getData().getVehicleBrand().isEmpty() ? "暂无" : body.getData().getVehicleBrand());
                            // Document rows use the red colour when the date is null or
                            // `TimeUtils.expired` reports it past, and the grey colour otherwise.
                            // The colour is set before the matching text below, and both use the
                            // same tests.
                            trafficEnsurende.setTextColor(body.getData().getTrafficEnsurendeStatus() == null
                                    || TimeUtils.expired(body.getData().getTrafficEnsurendeStatus())
                                    || body.getData().getTrafficEnsurendeStatus() == null
                                    ? getResources().getColor(R.color.color_FF7070) : getResources().getColor(R.color.color_FF828282));
                            drivingLicense.setTextColor(body.getData().getDrivingLicenseTime() == null
                                    || TimeUtils.expired(body.getData().getDrivingLicenseTime())
                                    || body.getData().getDrivingLicenseTime() == null
                                    ? getResources().getColor(R.color.color_FF7070) : getResources().getColor(R.color.color_FF828282));
                            commicialEnsurende.setTextColor(body.getData().getCommicialEnsurendeStatus() == null
                                    || TimeUtils.expired(body.getData().getCommicialEnsurendeStatus())
                                    || body.getData().getCommicialEnsurendeStatus() == null
                                    ? getResources().getColor(R.color.color_FF7070) : getResources().getColor(R.color.color_FF828282));
                            // The vehicle photo has no expiry, so only a null or empty left-side
                            // image URL marks it as missing.
                            carImg.setTextColor(body.getData().getVehicleLeftImage() == null
                                    || body.getData().getVehicleLeftImage().isEmpty()
                                    ? getResources().getColor(R.color.color_FF7070) : getResources().getColor(R.color.color_FF828282));

                            carImg.setText(body.getData().getVehicleLeftImage() == null
                                    || body.getData().getVehicleLeftImage().isEmpty()
                                    ? "未上传" : "已上传");
                            // Each document row maps to one of three labels: null gives "not
                            // uploaded", an expired date gives "expired", and anything else gives
                            // "uploaded". The null test comes first, so `expired` is never called
                            // with null here.
                            trafficEnsurende.setText(body.getData().getTrafficEnsurendeStatus() == null
                                    ? "未上传" : TimeUtils.expired(body.getData().getTrafficEnsurendeStatus())
                                    ? "已过期" : "已上传");
                            drivingLicense.setText(body.getData().getDrivingLicenseTime() == null
                                    ? "未上传" : TimeUtils.expired(body.getData().getDrivingLicenseTime())
                                    ? "已过期" : "已上传");
                            commicialEnsurende.setText(body.getData().getCommicialEnsurendeStatus() == null
                                    ? "未上传" : TimeUtils.expired(body.getData().getCommicialEnsurendeStatus())
                                    ? "已过期" : "已上传");
                            // The co-driver section appears only when the list has at least one
                            // entry; `setList` then replaces the adapter's rows with the new list.
                            if (body.getData().getDriverDetailInfoVOS() != null
                                    && body.getData().getDriverDetailInfoVOS().size() > 0) {
                                layout_company_people.setVisibility(View.VISIBLE);
                                adapter1.setList(body.getData().getDriverDetailInfoVOS());
                            } else {
                                layout_company_people.setVisibility(View.GONE);
                            }
                        }catch (ParseException e){
                            e.printStackTrace();
                        }
                    }else {
                        ToastUtils.show(body.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                            response + "\n\n*************************************************************\n\n" +
                                    response.body().toString() +
                                    "\n\n*************************************************************\n\n" +
                                    e.toString()));
                }
            }

            // On a network failure only the loading popup is closed, so the previous `data` and
            // view contents remain.
            @Override
            public void onFailure(Call<DriverInfoBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }

    /**
     * Lazily created popup for the submit-question action, built once and reshown on later taps.
     */
    private BasePopupView popupView;

    /**
     * One handler serves every clickable row; ButterKnife wires the listed ids to it.
     */
    @OnClick({R.id.drivingFrontImage, R.id.submit_question,R.id.commercialInsuranceImage, R.id.compuTrafficImage,
            R.id.vehicleLeftImage,
            R.id.changecar})
    public void onClick(View view) {
        int vId = view.getId();
        // Until `data` is loaded, only the question popup and change-car taps proceed, because
        // those two do not read `data`. Every other case dereferences it.
        if (data == null && vId != R.id.submit_question && vId != R.id.changecar) return;
        switch (vId) {
            case R.id.submit_question:
                if (popupView == null) {
                    // `LagoutPop` is given the mode value 2, and the popup wrapper is cached in
                    // `popupView`.
                    LagoutPop cPop = new LagoutPop(mContext, 2);
                    popupView = new XPopup.Builder(mContext).asCustom(cPop);
                }
                popupView.show();
                break;
            case R.id.drivingFrontImage:
                try {
                    // A null or expired licence date takes this branch. The isUse extra is empty
                    // when the date is null and "expired" when the date is past, so
                    // `PhotosActivity` can tell a missing document from an expired one.
                    if (data.getDrivingLicenseTime()==null||TimeUtils.expired(data.getDrivingLicenseTime())){
                        // Null or empty image URLs and dates are sent as "" so the receiving
                        // screen always gets a non-null string extra.
                        startActivity(new Intent(mContext, PhotosActivity.class)
                                .putExtra("drivingFrontImage", data.getDrivingFrontImage() == null
                                        || data.getDrivingFrontImage().isEmpty()
                                        ? "" : data.getDrivingFrontImage())
                                .putExtra("drivingCopyImage", data.getDrivingCopyImage() == null
                                        || data.getDrivingCopyImage().isEmpty()
                                        ? "" : data.getDrivingCopyImage())
                                .putExtra("time", data.getDrivingLicenseTime() == null || data.getDrivingLicenseTime().isEmpty()
                                        ? "" : data.getDrivingLicenseTime())
                                .putExtra("isUse", data.getDrivingLicenseTime()==null?"":"已过期")
                                .putExtra("title","行驶证"));
                    }else {
                        startActivity(new Intent(mContext, PhotosActivity.class)
                                .putExtra("drivingFrontImage", data.getDrivingFrontImage() == null
                                        || data.getDrivingFrontImage().isEmpty()
                                        ? "" : data.getDrivingFrontImage())
                                .putExtra("drivingCopyImage", data.getDrivingCopyImage() == null
                                        || data.getDrivingCopyImage().isEmpty()
                                        ? "" : data.getDrivingCopyImage())
                                .putExtra("time", data.getDrivingLicenseTime() == null || data.getDrivingLicenseTime().isEmpty()
                                        ? "" : data.getDrivingLicenseTime())
                                .putExtra("title","行驶证")
                                .putExtra("isUse", ""));
                    }
                }catch (ParseException e){
                    e.printStackTrace();
                }
                break;
            case R.id.compuTrafficImage:
                try{
                    // Unlike the licence case, a null date falls to the else branch here, so isUse
                    // is "expired" only when a date exists and has passed. The ternary inside
                    // therefore always yields "expired" in this branch.
                    if (data.getTrafficEnsurendeStatus()!=null&&TimeUtils.expired(data.getTrafficEnsurendeStatus())){
                        startActivity(new Intent(mContext, PhotosActivity.class)
                                .putExtra("compuTrafficImage", data.getCompuTrafficImage() == null
                                        || data.getCompuTrafficImage().isEmpty()
                                        ? "" : data.getCompuTrafficImage())
                                .putExtra("time", data.getTrafficEnsurendeStatus() == null
                                        || data.getTrafficEnsurendeStatus().isEmpty()
                                        ? "" : data.getTrafficEnsurendeStatus())
                                .putExtra("title","交强险")
                                .putExtra("isUse", data.getTrafficEnsurendeStatus()!=null?"已过期":""));
                    }else {
                        startActivity(new Intent(mContext, PhotosActivity.class)
                                .putExtra("compuTrafficImage", data.getCompuTrafficImage() == null
                                        || data.getCompuTrafficImage().isEmpty()
                                        ? "" : data.getCompuTrafficImage())
                                .putExtra("time", data.getTrafficEnsurendeStatus() == null
                                        || data.getTrafficEnsurendeStatus().isEmpty()
                                        ? "" : data.getTrafficEnsurendeStatus())
                                .putExtra("title","交强险")
                                .putExtra("isUse", ""));
                    }
                }catch (ParseException e){
                    e.printStackTrace();
                }
                break;
            case R.id.commercialInsuranceImage:
                try{
                    // Same rule as the compulsory insurance case: only a present and past date
                    // sends the "expired" isUse value.
                    if (data.getCommicialEnsurendeStatus()!=null&&TimeUtils.expired(data.getCommicialEnsurendeStatus())){
                        startActivity(new Intent(mContext, PhotosActivity.class)
                                .putExtra("commercialInsuranceImage", data.getCommercialInsuranceImage() == null
                                        || data.getCommercialInsuranceImage().isEmpty()
                                        ? "" : data.getCommercialInsuranceImage())
                                .putExtra("time", data.getCommicialEnsurendeStatus() == null
                                        || data.getCommicialEnsurendeStatus().isEmpty()
                                        ? "" : data.getCommicialEnsurendeStatus())
                                .putExtra("title","商业险")
                                .putExtra("isUse", data.getCommicialEnsurendeStatus()!=null?"已过期":""));
                    }else {
                        startActivity(new Intent(mContext, PhotosActivity.class)
                                .putExtra("commercialInsuranceImage", data.getCommercialInsuranceImage() == null
                                        || data.getCommercialInsuranceImage().isEmpty()
                                        ? "" : data.getCommercialInsuranceImage())
                                .putExtra("time", data.getCommicialEnsurendeStatus() == null
                                        || data.getCommicialEnsurendeStatus().isEmpty()
                                        ? "" : data.getCommicialEnsurendeStatus())
                                .putExtra("title","商业险")
                                .putExtra("isUse", ""));
                    }
                }catch (ParseException e){
                    e.printStackTrace();
                }
                break;
            case R.id.vehicleLeftImage:
                // Vehicle photos carry no date, so both side images are passed with no time or
                // isUse extras and no `ParseException` handling.
                startActivity(new Intent(mContext, PhotosActivity.class)
                        .putExtra("vehicleLeftImage",data.getVehicleLeftImage()==null||data.getVehicleLeftImage().isEmpty()
                                ?"":data.getVehicleLeftImage())
                        .putExtra("vehicleRightImage",data.getVehicleRightImage()==null||data.getVehicleRightImage().isEmpty()
                                ?"":data.getVehicleRightImage())
                        .putExtra("title","车辆照片")
                );
                break;
            case R.id.changecar:
                // Changing vehicles is refused with a toast while `HSMWApp.workStatus` holds
                // either of two blocking values. Any other status starts the scan. `workStatus`
                // must be non-null here, since `equals` is called on it.
                if (HSMWApp.workStatus.equals("工作中")) {
                    ToastUtils.show("您有正在进行中的订单，暂时无法进行换车操作！");
                } else if (HSMWApp.workStatus.equals("封禁中")) {
                    ToastUtils.show("您正在封禁中，暂时无法进行换车操作！");
                } else {
                    scanQrcode();
                }
                break;
        }
    }

    /**
     * Loading spinner shared by `initDriverInfo`'s start and both of its callbacks.
     */
    private BasePopupView dialogPop;

    /*显示换车弹框*/
    public void showChangeCar() {
        if (show == null || show.isDismiss()) {
            show = new XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PopWindowFullScreen(mContext, this))
                    .show();
        }
    }

    /*关闭换车弹窗*/
    public void closeChangeCar() {
        if (show != null) {
            show.smartDismiss();
        }
    }


    //二维码监听
    public void scanQrcode() {
        XXPermissions.with(mContext)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Scanner settings enable beep, vibration and barcode decoding, use
                            // the accent colour for the frame and scan line, and keep the scan
                            // area out of full-screen mode.
                            Intent intent = new Intent(ManagerCarActivity.this, CaptureActivity.class);
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(true);
                            config.setShake(true);
                            config.setDecodeBarCode(true);
                            config.setReactColor(R.color.colorAccent);
                            config.setFrameLineColor(R.color.colorAccent);
                            config.setScanLineColor(R.color.colorAccent);
                            config.setFullScreenScan(false);
                            intent.putExtra("zxingConfig", config);
                            // Request code 1312 must match the check in `onActivityResult`, or the
                            // scan result is ignored.
                            startActivityForResult(intent, 1312);
                        } else {
                            // On a partial grant the user is sent to the app's settings page, and
                            // this screen finishes, so it reloads fresh when reopened.
                            ToastUtils.show("请在设置中，给与对应权限");
                            XXPermissions.startApplicationDetails(mContext);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the scanner request is handled; a cancelled scan falls
        // through silently.
        if (requestCode == 1312 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String dataId = bundle.getString("codedContent");
            // The scanned text must contain "=" to be treated as a driver code. Passing this check
            // guarantees the split below has at least two elements.
            if (dataId.indexOf("=") == -1) {
                ToastUtils.show("二维码解析失败，请重新尝试");
                return;
            }
            // A limit of -1 keeps empty trailing parts. "a=b" gives ["a","b"], "a=b=c" gives
            // ["a","b","c"] and "a=" gives ["a",""]; only index 1 is used.
            String[] split = dataId.split("=", -1);
            initData(split, bundle);
        }
    }

    //扫描司机二维码，查询司机信息
    private void initData(String[] split, Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        map.put("id", split[1]);
        requestAll.postFindDriverList(map, HSMWApp.token)
                .enqueue(new Callback<FindDriverList>() {
                    @Override
                    public void onResponse(Call<FindDriverList> call, Response<FindDriverList> response) {
                        try {
                            FindDriverList body = response.body();
                            if (body == null) {
                                return;
                            }
                            // Code 1 means the id was found. The change-car popup is closed and
                            // `ScanQrCodeToChangeCar` opens with the scanner's original extras,
                            // including "codedContent".
                            if (body.getCode() == 1) {
                                closeChangeCar();
                                startActivity(new Intent(ManagerCarActivity.this, ScanQrCodeToChangeCar.class).putExtras(bundle));
                            } else {
                                ToastUtils.show(body.getMessage());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                                    response + "\n\n*************************************************************\n\n" +
                                            response.body().toString() +
                                            "\n\n*************************************************************\n\n" +
                                            e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<FindDriverList> call, Throwable t) {

                    }
                });
    }

    /**
     * Image loader for XPopup image viewers, backed by Glide.
     */
    class ImageLoader implements XPopupImageLoader {
        /**
         * Builds options with animation and transformation turned off and with both the memory
         * cache and every disk cache stage enabled.
         */
        private RequestOptions buildOptions() {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    //不要做太多的转化，会消耗性能的。如果需要FitCenter,尽量用glide内部的
                    .dontTransform()
                    //缓存显示过的图片，可以提高流畅度，但是同时容易OOM
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            return options;
        }

        @Override
        public void loadImage(int position, Object url, ImageView imageView) {
            Glide.with(imageView)
                    .load(url)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        // 提供给外部获取原尺寸图片文件的方法，比如分享图片，保存图片等
        @Override
        public File getImageFile(Context context, Object uri) {
            // `submit().get()` blocks until the file is downloaded or cached, so this must run off
            // the main thread; Glide rejects the call on the main thread. Any failure, including
            // that one, returns null.
            try {
                return Glide.with(context)
                        .downloadOnly()
                        .load(uri)
                        .submit()
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
