/*
 * Shows a full-screen popup whose confirm button requests storage and camera permissions and, when
 * all are granted, opens the ZXing capture screen for a result with request code 1312. The launch
 * goes through mContext, cast to MainActivity or ManagerCarActivity depending on the class of the
 * activity argument. If any permission is refused, a toast asks for the permissions, the app's
 * settings page opens and the host activity is finished.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.carmanager.ManagerCarActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.List;

public class PopWindowFullScreen extends FullScreenPopupView {
    private Context mContext;
    /**
     * Used only for the class check that picks the cast; the launch itself goes through mContext.
     */
    private Activity activity;

    public PopWindowFullScreen(Context context, Activity activity) {
        super(context);
        this.mContext = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.confirm_button).setOnClickListener(v -> {
            XXPermissions.with(mContext)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.CAMERA)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is true only when every requested permission was granted; a
                            // partial grant takes the else branch.
                            if (all) {
                                Intent intent = new Intent(mContext, CaptureActivity.class);
                                ZxingConfig config = new ZxingConfig();

                                // Enables the beep, vibration and barcode decoding, uses
                                // colorAccent for the scan overlay colours, and keeps the scan
                                // area framed instead of full screen.
                                config.setPlayBeep(true);
                                config.setShake(true);
                                config.setDecodeBarCode(true);
                                config.setReactColor(R.color.colorAccent);
                                config.setFrameLineColor(R.color.colorAccent);
                                config.setScanLineColor(R.color.colorAccent);
                                config.setFullScreenScan(false);
                                intent.putExtra("zxingConfig", config);
                                // The host must match 1312 in onActivityResult; when the activity
                                // is of any other class, nothing is launched.
                                if (activity instanceof MainActivity) {
                                    ((MainActivity) mContext).startActivityForResult(intent, 1312);
                                } else if (activity instanceof ManagerCarActivity) {
                                    ((ManagerCarActivity) mContext).startActivityForResult(intent, 1312);
                                }

                            } else {
                                ToastUtils.show("请在设置中，给与对应权限");
                                // The settings page opens first; then the host is finished, if
                                // mContext is an Activity.
                                XXPermissions.startApplicationDetails(mContext);
                                if (mContext instanceof Activity) {
                                    ((Activity) mContext).finish();
                                }
                            }
                        }
                    });
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_vehicle_unbind;
    }
}
