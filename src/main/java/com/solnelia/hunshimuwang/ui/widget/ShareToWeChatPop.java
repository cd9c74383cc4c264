/*
 * Offers a bottom sheet that sends a screenshot of the current screen to a WeChat chat or to
 * Moments. Picking a target dismisses the sheet, checks that WeChat is installed, draws the
 * activity's content view into a bitmap, and sends it with a small thumbnail through the WeChat
 * SDK. The API object is made in onCreate, so sharing only works after the popup has been created.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.wxapi.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享到微信：把当前页面截图分享给微信好友或朋友圈。
 */
public class ShareToWeChatPop extends BottomPopupView implements View.OnClickListener {

    /**
     * Side length in pixels of the square thumbnail sent with the image.
     */
    private static final int THUMB_SIZE = 150;
    private Context mContext;
    private IWXAPI api;

    public ShareToWeChatPop(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_share_to_wechart;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The last argument turns off the SDK's signature check for this API object.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        findViewById(R.id.tv_share_wechat_friend).setOnClickListener(this);
        findViewById(R.id.tv_share_wechat_moments).setOnClickListener(this);
        findViewById(R.id.tv_share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_wechat_friend:
                dismiss();
                share(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.tv_share_wechat_moments:
                dismiss();
                share(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.tv_share_cancel:
                dismiss();
                break;
        }
    }

    private void share(int scene) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您尚未安装微信");
            return;
        }
        Bitmap bmp = capture();
        if (bmp == null) {
            ToastUtils.show("截图失败，请稍后重试");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bmp);
        // The thumbnail is scaled to 150 by 150 whatever the screen's aspect ratio. It must be
        // built before the full bitmap is recycled, because a recycled bitmap can no longer be
        // read.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag only needs to differ between requests; the current time in
        // milliseconds provides that.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The host page as drawn on screen (the popup itself sits outside the content view).
     */
    private Bitmap capture() {
        // This cast means the popup must be built with an Activity context.
        View content = ((Activity) mContext).findViewById(android.R.id.content);
        // Before the content view is laid out its size is 0 and no bitmap can be made, so share
        // stops with a toast.
        if (content == null || content.getWidth() == 0 || content.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first, so areas the views leave transparent come out white.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }
}
