/*
 * Shows the signed-in driver's avatar and a QR code that is rebuilt every five minutes with a
 * fresh timestamp. onCreate requests the driver's details through initDriverInfo while a loading
 * popup shows, then creates the timer. The reply arrives later on the main thread; it stores the
 * driver data, starts the timer and draws the first code. Each time the timer finishes, it
 * restarts itself and calls initQrCode with the stored data until onDestroy cancels it.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.DriverInfoBean;
import com.solnelia.hunshimuwang.model.QrCodeBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.utils.EncodingUtils;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取二维码
 */
public class GetQrCodeActivity extends BaseWhiteActivity {

    @BindView(R.id.titleView)
    NewTitleView titleView;
    @BindView(R.id.driver_headimg)
    ImageView driverHeadimg;
    @BindView(R.id.driver_qrcode)
    ImageView driverQrcode;
    /**
     * Loading popup reused across calls. A new one is built only when none exists or the previous
     * one was dismissed, so repeated calls do not stack popups.
     */
    private BasePopupView dialogPop;
    private CountDownTimer timer;
    /**
     * Shared between the network reply and the timer. It is set before the timer's first finish,
     * and initQrCode dereferences it.
     */
    private DriverInfoBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_get_qrcode);
        ButterKnife.bind(this);
        initData();
        initTimer();
    }

    private void initData() {
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initDriverInfo();

    }

    private void initDriverInfo() {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false)
                    .asLoading("正在加载中").show();
        }
        requestAll.postGetDriverTotalInfo(HSMWApp.driverId, HSMWApp.token).enqueue(new Callback<DriverInfoBean>() {
            @Override
            public void onResponse(Call<DriverInfoBean> call, Response<DriverInfoBean> response) {
                // A reply to a screen already closed would restart the timer that onDestroy
                // cancelled.
                if (isDestroyed()) {
                    return;
                }
                try {
                    DriverInfoBean infoBean = response.body();
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    if (infoBean != null) {
                        if (infoBean.getCode() == 1) {
                            // initTimer runs after this request is queued, but the reply cannot
                            // arrive before onCreate returns, so timer already exists here. The
                            // first onFinish comes 300000 ms after start, long after data is
                            // assigned below.
                            timer.start();
                            data = infoBean.getData();
                            Glide.with(mContext).load(infoBean.getData().getHeadProfile())
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(driverHeadimg);
                            initQrCode(data);
                            HSMWApp.vehicleId = infoBean.getData().getVehicleId();
                        } else {
                            // A code other than 1 shows the server message and starts no timer, so
                            // no QR image is drawn.
                            ToastUtils.show(infoBean.getMessage());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection",
                                    response + "\n\n*************************************************************\n\n" +
                                            response.body().toString() + "\n\n*************************************************************\n\n" +
                                            e.toString()));
                }
            }

            @Override
            public void onFailure(Call<DriverInfoBean> call, Throwable t) {
                // Failure only closes the popup; the timer never starts and no code is drawn.
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }

    private void initTimer() {
        // 5 * 60 * 1000 = 300000 ms in total, with a tick every 1000 ms. onTick does nothing, so
        // only onFinish matters.
        timer = new CountDownTimer(5 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //一秒回调一次
            }

            @Override
            public void onFinish() {
                // Restarting inside onFinish makes the countdown repeat without end until
                // onDestroy cancels it.
                timer.start();
                initQrCode(data);

            }
        };
    }

    public void initQrCode(DriverInfoBean.DataBean data) {
        QrCodeBean qrCodeBean = new QrCodeBean();
        // Epoch milliseconds as text. A code redrawn after one full period carries a value about
        // 300000 larger, so each refresh encodes different content.
        qrCodeBean.timeStamp = "" + new Date().getTime();
        qrCodeBean.driverId = HSMWApp.driverIdToQrCode;
        qrCodeBean.driverName = data.getDriverName();
        qrCodeBean.vehicleModel = data.getVehicleModel();
        qrCodeBean.vehicleType = data.getVehicleType();
        qrCodeBean.vehicleBrand = data.getVehicleBrand();
        qrCodeBean.vehiclePlate = data.getVehiclePlate();
        int widthPixels = getWindowManager().getDefaultDisplay().getWidth();
        // Gson serialises the bean, so the QR text is the JSON of the QrCodeBean fields set above.
        // The bitmap is square, with each side equal to the display width.
        String result = new Gson().toJson(qrCodeBean);
        Bitmap qrCode = EncodingUtils.createQRCode(result, widthPixels, widthPixels, null);
        driverQrcode.setImageBitmap(qrCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onFinish calls that would otherwise keep redrawing into the
        // closed screen.
        timer.cancel();
    }
}
