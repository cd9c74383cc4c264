/*
 * Runs a driver self-check screen that starts each round when the screen resumes. It spins a
 * progress icon through a two-second countdown, then checks network connectivity, notification
 * permission, GPS with location permission, and the driver's work status, marking each row with a
 * pass or error icon. Every result goes through isShow, which swaps the row's icon and shows or
 * hides the row's hint view. The work row comes from a server call keyed on
 * HSMWApp.driverIdToQrCode and HSMWApp.token, and that call's reply, its failure, or the offline
 * branch is what stops the spin and brings back the check-again button. Tapping a row opens a
 * matching settings page, returns result 999, or opens ClassForDriver.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.checkedPermission;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.CheckCarGpsResponseBean;
import com.solnelia.hunshimuwang.ui.activity.ClassForDriver;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.utils.LogUtils;
import com.solnelia.hunshimuwang.utils.NetCheckUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 检测权限
 */

public class CheckPermissionActivity extends BaseWhiteActivity {

    /**
     * The view fields stay null until ButterKnife.bind in onCreate fills them through the
     * generated binding class.
     */
    @BindView(R.id.titleview)
    NewTitleView titleview;
    @BindView(R.id.checked_again)
    TextView checkedAgain;
    @BindView(R.id.checking)
    ImageView checking;
    @BindView(R.id.network_status_info)
    LinearLayout networkStatusInfo;
    @BindView(R.id.network_status)
    ImageView networkStatus;
    @BindView(R.id.network_layout)
    LinearLayout networkLayout;
    @BindView(R.id.notfy_status)
    ImageView notfyStatus;
    @BindView(R.id.notfy_layout)
    LinearLayout notfyLayout;
    @BindView(R.id.car_status_info)
    TextView carStatusInfo;
    @BindView(R.id.car_status)
    ImageView carStatus;
    @BindView(R.id.car_layout)
    LinearLayout carLayout;
    @BindView(R.id.work_status_info)
    LinearLayout workStatusInfo;
    @BindView(R.id.work_status)
    ImageView workStatus;
    @BindView(R.id.work_layout)
    LinearLayout workLayout;
    @BindView(R.id.learn_status_info)
    LinearLayout learnStatusInfo;
    @BindView(R.id.learn_status)
    ImageView learnStatus;
    @BindView(R.id.learn_layout)
    LinearLayout learnLayout;
    /**
     * Shows the round's state text, "检测中" while counting down and "检测完成" once the work row is
     * settled.
     */
    @BindView(R.id.check_status)
            TextView checkStatus;
    @BindView(R.id.notfy_status_info)
    LinearLayout notfyStatusInfo;
    @BindView(R.id.workStatusInfo_1)
    TextView workStatusInfo1;
    /**
     * Both are replaced on every checkAll call, and the server callbacks cancel whichever
     * animation the field holds when they run.
     */
    private Animation animation;
    private CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_permission);
        // Binding has to come before anything touches the view fields; the first check round
        // starts from onResume, not from here.
        ButterKnife.bind(this);
        titleview.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a one-second, linear, full-turn rotation about the icon's centre and a countdown of
     * 2000 ms in 1000 ms steps; the checks themselves run only when the countdown ends.
     */
    private void checkAll() {
        animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatMode(20);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        // With 2000 and 1000, onTick fires near the start and again about one second in, so the
        // busy text, hidden retry button and spin are applied again on each tick; onFinish comes
        // after about two seconds.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                checkStatus.setText("检测中");
                checkedAgain.setVisibility(View.GONE);
                checking.startAnimation(animation);
                LogUtils.e(" onTick()");
            }
            @Override
            public void onFinish() {
                LogUtils.e(" onFinish()");
                // The round is dropped if the activity is already finishing, so no permission
                // request or network call starts while the screen closes.
                if (!isFinishing()) {
                    LogUtils.e(" isFinishing()");
                beginCheck();
                this.cancel();
                }
            }
        }.start();
    }

    /**
     * Sets the rows in order: network, notification, car, work. The permission results and the
     * server reply arrive in callbacks, so some rows may change after this method returns.
     */
    private void beginCheck() {
        //检测网络
        isShow(NetCheckUtil.checkNet(this), networkStatus, networkStatusInfo);

        //检测通知权限
        XXPermissions.with(mContext).permission(Permission.NOTIFICATION_SERVICE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant marks the row failed; a refusal is handled in onDenied.
                isShow(all, notfyStatus, notfyStatusInfo);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                isShow(false, notfyStatus, notfyStatusInfo);
            }
        });
        //检测GPS权限，以及是否开启定位
        showGPSContacts();

//检测工作状态，首先检测网络
        if (NetCheckUtil.checkNet(this)) {
            Map<String, String> map = new HashMap<>();
            // The request body carries only the driver id, under the key "id".
            map.put("id", HSMWApp.driverIdToQrCode);
            // A body with code 1 fills in the work row. A null body or any other code only ends
            // the round so that the check can be run again.
            requestAll.postCheckCarGpsResponseBean(map, HSMWApp.token).enqueue(new Callback<CheckCarGpsResponseBean>() {
                @Override
                public void onResponse(Call<CheckCarGpsResponseBean> call, Response<CheckCarGpsResponseBean> response) {
                    try {

                        CheckCarGpsResponseBean bean = response.body();
                        if (bean != null && bean.getCode() == 1) {
                            // Only the status "换车中" fails the work row and shows the no-vehicle
                            // hint; any other status passes and clears the hint.
                            if (bean.getData().getStatus().equals("换车中")) {
                                isShow(false, workStatus, workStatusInfo);
                                workStatusInfo1.setVisibility(View.VISIBLE);
                                workStatusInfo1.setText("您当前未绑定任何车辆，无法接单");
                            } else {
                                isShow(true, workStatus, workStatusInfo);
                                workStatusInfo1.setVisibility(View.GONE);
                                workStatusInfo1.setText("");
                            }
                            checkedAgain.setVisibility(View.VISIBLE);
                            checkStatus.setText("检测完成");
                            animation.cancel();
                        } else {
                            checkedAgain.setVisibility(View.VISIBLE);
                            checkStatus.setText("检测完成");
                            animation.cancel();
                        }
                    } catch (Exception e) {
                        // Any exception while reading the reply opens BugActivity, with the
                        // response, its body and the exception text joined under the extra
                        // "expection".
                        e.printStackTrace();
                        startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                    }

                }

                @Override
                public void onFailure(Call<CheckCarGpsResponseBean> call, Throwable t) {
                    // When the request fails in transport, the cached HSMWApp.workStatus decides
                    // the row, with the same two outcomes as a successful reply.
                    if (HSMWApp.workStatus.equals("换车中")) {
                        isShow(false, workStatus, workStatusInfo);
                        workStatusInfo1.setVisibility(View.VISIBLE);
                        workStatusInfo1.setText("您当前未绑定任何车辆，无法接单");
                    } else {
                        isShow(true, workStatus, workStatusInfo);
                        workStatusInfo1.setVisibility(View.GONE);
                        workStatusInfo1.setText("");
                    }
                    checkedAgain.setVisibility(View.VISIBLE);
                    checkStatus.setText("检测完成");
                    animation.cancel();
                }
            });
        } else {
            // Offline, the work row fails without any request and the round ends at once.
            isShow(false, workStatus, workStatusInfo);
            checkedAgain.setVisibility(View.VISIBLE);
            checkStatus.setText("检测完成");
            animation.cancel();
        }
    }


    /**
     * Routes taps on the five rows and the check-again button.
     */
    @OnClick({R.id.network_layout, R.id.notfy_layout, R.id.car_layout, R.id.work_layout, R.id.learn_layout, R.id.checked_again})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.checked_again:
                // Starts a fresh round with a new animation and countdown.
                checkAll();
                break;
            case R.id.network_layout:
                intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.notfy_layout:
                // Opens this app's system details page, where the notification permission can be
                // changed.
                XXPermissions.startApplicationDetails(mContext);
                break;
            // With GPS on, the car row opens app details for the location permission. With GPS
            // off, it marks the row failed, shows a toast and opens the location source settings.
            case R.id.car_layout:
                if (isOpenGPS()) {
                    XXPermissions.startApplicationDetails(mContext);
                } else {
                    isShow(false, carStatus, carStatusInfo);
                    Toast.makeText(this, "系统检测到未开启GPS定位服务,请开启", Toast.LENGTH_SHORT).show();
                    intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
                break;
            case R.id.work_layout:
                // Closes with result code 999 for the launching activity to act on.
                setResult(999);
                finish();
                break;
            case R.id.learn_layout:
                // Opens ClassForDriver and closes this screen.
                startActivity(new Intent(mContext, ClassForDriver.class));
                finish();
                break;
        }

    }

    //展示检测结果
    public void isShow(boolean b, ImageView iv, View v) {
        if (b) {
            iv.setImageResource(R.mipmap.checkbox_checked);
            v.setVisibility(View.GONE);
        } else {
            iv.setImageResource(R.mipmap.icon_something_error);
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With the GPS provider off, the row fails and a toast appears, and no location permission is
     * requested.
     */
    public void showGPSContacts() {
        // getLocation first sets the car row from the cached location. The permission result then
        // overrides it when the granted or denied callback arrives.
        if (isOpenGPS()) {
            getLocation();
            XXPermissions.with(mContext).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        LogUtils.e(" onGranted1()");
                        isShow(true, carStatus, carStatusInfo);
                    } else {
                        LogUtils.e(" onGranted2()");
                        isShow(false, carStatus, carStatusInfo);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    isShow(false, carStatus, carStatusInfo);
                }
            });
        } else {
            LogUtils.e(" isOpenGPS2()");
            isShow(false, carStatus, carStatusInfo);
            Toast.makeText(this, "系统检测到未开启GPS定位服务,请开启", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because every resume starts a round, coming back from the settings pages opened in
        // onClick re-runs all checks.
        checkAll();
    }

    /**
     * 判断GPS是否开启
     *
     * @return true 表示开启
     */
    private boolean isOpenGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void getLocation() {


        // The car row passes only when HSMWApp.location is neither null nor an empty string.
        if (HSMWApp.location == null || HSMWApp.location.isEmpty()) {
            isShow(false, carStatus, carStatusInfo);
            LogUtils.e(" getLocation1()");
        } else {

            LogUtils.e(HSMWApp.location);
            LogUtils.e(" getLocation2()");
            isShow(true, carStatus, carStatusInfo);
        }
    }
}
