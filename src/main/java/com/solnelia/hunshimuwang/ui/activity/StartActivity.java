/*
 * Runs the launch splash: it animates a logo, a car image and a text view, then after a delay it
 * requests permissions and opens either the main screen or the login screen. onCreate picks the
 * animation and delay lengths from the MMKV "if_first" flag, starts three animators and posts a
 * delayed call to initPermission. initPermission clears that flag and requests the permissions.
 * When every one is granted, goActivity copies the stored session values into HSMWApp's static
 * fields before opening MainActivity. The splash finishes itself on both permission outcomes.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class StartActivity extends BaseWhiteActivity {
    /**
     * Durations in milliseconds; onCreate overwrites all three before any of them is read.
     */
    Long carShow = 2000l;
    Long logoShow = 2000l;
    Long toLogin = 3500l;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_wz)
    ImageView ivWz;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // The return skips the animations and the delayed permission request, so this duplicate
        // instance does nothing before it closes.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) { //解决闪屏页再次打开问题
            finish();
            return;
        }

        //是否第一次使用？
        if (MMKV.defaultMMKV().getBoolean("if_first", true)) {
            carShow = 2000L ;
            logoShow = 2500L ;
            toLogin = 3500L ;
        } else {
            carShow = 2000L ;
            logoShow = 2000L ;
            toLogin = 2000L ;
        }

        //初始化动画
        ObjectAnimator obLogo = ObjectAnimator.ofFloat(ivLogo, "alpha", 0, 1).setDuration(logoShow);
        obLogo.start();
        // Slides the text from its place to 1500 px to the right over the same time as the logo
        // fade.
        ObjectAnimator tvWzText = ObjectAnimator.ofFloat(tvWz, "translationX", 0, 1500).setDuration(logoShow);
        tvWzText.start();
        // The car starts 1500 px to the left and ends at the translation it had when the animator
        // was built, which is its resting position.
        ObjectAnimator carLeftToRight = ObjectAnimator.ofFloat(ivCar, "translationX", -1500f, ivCar.getTranslationX()).setDuration(carShow);
        carLeftToRight.start();


        //延时加载
        new Handler().postDelayed((new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()){
                    initPermission();
                }
            }
        }), toLogin);
    }

    /**
     * The session is chosen by the presence of the "isLogin_driver" key, whatever its value.
     * Missing stored values become "", and HSMWApp.token is filled here so later requests can send
     * it. The caller finishes the splash afterwards.
     */
    private void goActivity() {
        if (MMKV.defaultMMKV().containsKey("isLogin_driver")){
            HSMWApp.token = MMKV.defaultMMKV().getString("Authorization_driver", "");
            HSMWApp.username = MMKV.defaultMMKV().getString("username_driver", "");
            HSMWApp.ownCompanyType = MMKV.defaultMMKV().getString("ownCompanyType", "");
            HSMWApp.driverCardName = MMKV.defaultMMKV().getString("driverCardName", "");
            HSMWApp.driverIdToQrCode = MMKV.defaultMMKV().getString("driverIdToQrCode", "");
            HSMWApp.driverId = MMKV.defaultMMKV().getString("driverId", "");
            startActivity(new Intent(this, MainActivity.class));
        }else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    //权限
    private void initPermission(){
        // The flag is cleared before the request, so the next launch uses the shorter timings even
        // when permissions are refused.
        MMKV.defaultMMKV().putBoolean("if_first", false).apply();
        XXPermissions.with(mContext)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .permission("android.permission.READ_PHONE_STATE")
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .permission("android.permission.NOTIFICATION_SERVICE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted. A partial
                        // grant opens the app's settings page and closes the splash, so the user
                        // has to relaunch after granting.
                        if (all){
                            goActivity();
                            finish();
                        }else {
                            ToastUtils.show("请在设置中，给与对应权限");
                            XXPermissions.startApplicationDetails(mContext);
                            finish();
                        }
                    }
                });
    }

}
