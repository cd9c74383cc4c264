/*
 * Shows a small menu attached to an anchor view with two entries. One opens the order entry
 * screen. The other asks for camera and storage permissions and then opens a QR and barcode
 * scanner that returns a result. The popup is dismissed before either action starts, and the
 * scanner is started through the host activity, so the context passed in must be a MainActivity.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.fragment.achievement.AddOrderActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

/**
 * 首页"+"快捷菜单：补录订单、扫码换车。扫码结果由MainActivity的onActivityResult(1312)处理。
 */
public class HomeFragmentAddPop extends AttachPopupView implements View.OnClickListener {

    /**
     * Used both to start activities and, cast to MainActivity, to receive the scan result.
     */
    private Context mContext;

    public HomeFragmentAddPop(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_homefragment_add;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_home_add_order).setOnClickListener(this);
        findViewById(R.id.tv_home_scan_change_car).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home_add_order:
                dismiss();
                mContext.startActivity(new Intent(mContext, AddOrderActivity.class));
                break;
            case R.id.tv_home_scan_change_car:
                dismiss();
                scanQrcode();
                break;
        }
    }

    private void scanQrcode() {
        XXPermissions.with(mContext)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The scanner starts only when every requested permission is granted; a
                        // partial grant shows a toast and opens the app's settings page instead.
                        if (all) {
                            Intent intent = new Intent(mContext, CaptureActivity.class);
                            // Scanner settings: beep and vibrate on a hit, read barcodes as well
                            // as QR codes, use the accent color for the drawn frame and scan line,
                            // and scan inside a frame rather than over the full screen.
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(true);
                            config.setShake(true);
                            config.setDecodeBarCode(true);
                            config.setReactColor(R.color.colorAccent);
                            config.setFrameLineColor(R.color.colorAccent);
                            config.setScanLineColor(R.color.colorAccent);
                            config.setFullScreenScan(false);
                            // The scanner reads these settings from the zxingConfig extra.
                            intent.putExtra("zxingConfig", config);
                            ((MainActivity) mContext).startActivityForResult(intent, 1312);
                        } else {
                            ToastUtils.show("请在设置中，给与对应权限");
                            XXPermissions.startApplicationDetails(mContext);
                        }
                    }
                });
    }
}
