/*
 * Shows phone-call popups with XPopup and, once the user goes ahead, requests CALL_PHONE through
 * XXPermissions before opening the dialer with the number. callPhonePop puts a plain confirm
 * dialog in front of callPhone. callPhonePopWithText instead shows a custom popup built from the
 * phone number and the text.
 */
package com.solnelia.hunshimuwang.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.solnelia.hunshimuwang.ui.widget.PopWindowCenterCallToFormanOneButton;

import java.util.List;

public class PopWindowUtils {

    private static BasePopupView show;
    private static PopWindowCenterCallToFormanOneButton popWindowCenterCallToFormanOneButton;

    public static void callPhonePop(Context mContext,String tel)
    {
         new XPopup.Builder(mContext)
        .asConfirm("提示", "确定要拨打电话吗？",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only on confirm; cancelling closes the dialog without requesting
                        // any permission.
                        callPhone(mContext,tel);
                    }
                })
        .show();
    }

    public static void callPhonePopWithText(Context context, String text , String phone)
    {
         new XPopup.Builder(context)
         .asCustom(new PopWindowCenterCallToFormanOneButton(context,phone,text))
         .show();
    }

    public static void callPhone(Context mContext, String phoneNum) {
        XXPermissions.with(mContext)
                .permission("android.permission.CALL_PHONE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        // all is true only when every requested permission was granted, which with
                        // the single CALL_PHONE request means it was granted.
                        if (all) {
                            Uri uri = Uri.parse("tel:" + phoneNum);
                            // ACTION_DIAL opens the dialer prefilled with the number from the tel:
                            // URI; the user still has to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(uri);
                            mContext.startActivity(intent);
                        } else {
                            ToastUtils.show("请授权电话权限");
                            // Otherwise the app's system details page is opened so the permission
                            // can be granted there.
                            XXPermissions.startApplicationDetails(mContext);
                        }

                    }
                });
    }
}
