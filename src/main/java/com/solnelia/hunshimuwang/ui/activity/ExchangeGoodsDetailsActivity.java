/*
 * Shows one exchangeable goods item passed in through Intent extras and draws a QR code that
 * describes it. initData copies each extra into both the views and the private fields.
 * createQrCode then packs those fields, plus HSMWApp.driverIdToQrCode, into an
 * ExchangeGoodsQrCodeBean and encodes its toString text as a square bitmap. Nothing is fetched
 * from the network; every value comes from the launching Intent or the app's static state.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.ExchangeGoodsQrCodeBean;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;
import com.solnelia.hunshimuwang.utils.EncodingUtils;

public class ExchangeGoodsDetailsActivity extends BaseWhiteActivity {

    /**
     * Exactly 23 characters, the log tag length limit on older Android releases.
     */
    private static final String TAG = "ExchangeGoodsDetailsAct";

    @BindView(R.id.titleview)
    NewTitle_2_1 titleview;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_skus)
    TextView goodsSkus;
    @BindView(R.id.order_sn_qrcode)
    ImageView orderSnQrcode;
    @BindView(R.id.receiveStatus_status)
    LinearLayout receiveStatusStatus;
    @BindView(R.id.cbange_num)
    TextView cbangeNum;
    /**
     * These extras are held as fields because createQrCode reads them after initData returns. Any
     * extra that is missing stays null.
     */
    private String stock;
    private String goodsSkuId;
    private String goodsPrice1;
    private String goodsName1;
    private String goodsId;
    private String goodsPic;
    private String goodsSkuName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_goods_details);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        goodsPic = intent.getStringExtra("goodsPic");
        // The corner radius of 7 is in pixels, so the rounding looks smaller on denser screens.
        Glide.with(mContext).load(goodsPic).apply(RequestOptions.bitmapTransform(new RoundedCorners(7))).into(goodsImg);
        goodsName1 = intent.getStringExtra("goodsName");
        goodsName.setText(goodsName1);
        goodsPrice1 = intent.getStringExtra("goodsPrice");
        goodsSkuId = intent.getStringExtra("goodsSkuId");
        goodsSkuName = intent.getStringExtra("goodsSkuName");
        stock = intent.getStringExtra("stock");
        goodsSkus.setText(goodsSkuName);
        cbangeNum.setText(stock);
        titleview.setLeftClickListener(this);
        // Must run after the assignments above, since createQrCode reads only the fields.
        createQrCode();
    }

    public void createQrCode() {
        ExchangeGoodsQrCodeBean qrCodeBean = new ExchangeGoodsQrCodeBean();
        qrCodeBean.setGoodsId(goodsId);
        qrCodeBean.setGoodsPic(goodsPic);
        qrCodeBean.setGoodsName(goodsName1);
        qrCodeBean.setGoodsPrice(goodsPrice1);
        qrCodeBean.setGoodsSkuId(goodsSkuId);
        qrCodeBean.setGoodsSkuName(goodsSkuName);
        qrCodeBean.setDriverId(HSMWApp.driverIdToQrCode);
        qrCodeBean.setStock(stock);
        // The QR container becomes visible only here, so it stays hidden if this method is never
        // reached.
        receiveStatusStatus.setVisibility(View.VISIBLE);
        // Uses the full display width for both sides; on a 1080-pixel-wide screen the bitmap is
        // 1080 by 1080 before the ImageView scales it.
        int widthPixels = getWindowManager().getDefaultDisplay().getWidth();
        Log.d(TAG, "createQrCode: " + qrCodeBean.toString());
        // The QR content is the bean's toString output, the same text logged above, so changing
        // that method changes what a scanner reads.
        Bitmap qrCode = EncodingUtils.createQRCode(qrCodeBean.toString(), widthPixels, widthPixels, null);
        orderSnQrcode.setImageBitmap(qrCode);

    }
}
