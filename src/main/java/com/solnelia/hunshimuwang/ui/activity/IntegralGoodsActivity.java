/*
 * Shows one points-store item and lets the user open its SKU popup. onCreate binds the views,
 * keeps the goodsId extra and calls initData, which wires the back arrow and starts the details
 * request. A code-1 details response is rendered by initView, and the response is kept in body.
 * onClick needs that body before it asks for the item's SKU data and shows it in a
 * GoodsSkusPopWindow. An exception inside either response handler opens BugActivity with a dump of
 * the response.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.GoodsSkusBean;
import com.solnelia.hunshimuwang.model.IntegralGoodsBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.GoodsSkusPopWindow;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.utils.HtmlImageGetter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntegralGoodsActivity extends BaseWhiteActivity {
    @BindView(R.id.titleview)
    NewTitleView titleview;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_details)
    TextView goodsDetails;
    @BindView(R.id.get_it_away)
    TextView getItAway;
    /**
     * Read once from the launching intent's "goodsId" extra; it is sent unchanged as the request
     * parameter, even if it is null.
     */
    private String goodsId;
    private HtmlImageGetter imageGetter;
    /**
     * Assigned before its code is checked, so it can hold a response whose code was not 1. onClick
     * only guards against a null body or null data.
     */
    private IntegralGoodsBean body;
    private GoodsSkusBean goodsSkusBean;
    /**
     * Kept across clicks so a popup that is still open is reused rather than rebuilt.
     */
    private GoodsSkusPopWindow goodsSkusPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_goods);
        // Must run after setContentView so the ids resolve, and before initData, which uses
        // titleview.
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        initData();
    }

    /**
     * Called only for a code-1 details response, from the Retrofit callback on the main thread.
     */
    private void initView(IntegralGoodsBean.DataBean dataBean) {
        Glide.with(mContext).load(dataBean.getGoodsImage()).into(goodsImg);
        goodsName.setText(dataBean.getGoodsInfo());
        goodsPrice.setText(dataBean.getPirce());

        // Built before fromHtml so the intro's img tags can be resolved for goodsDetails.
        imageGetter = new HtmlImageGetter(mContext, goodsDetails);

        // Stretch inline images to full width and drop paragraph breaks before rendering the HTML intro
        if (dataBean.getIntro() != null) {
            // Both patterns are regexes with no special characters, so they match literally. Only
            // tags written as "< img" (with a space) get the style, for example "< img src=a>"
            // becomes "<img style=... src=a>". "</p><p>" is removed, which joins adjacent
            // paragraphs. A null intro leaves the text unchanged.
            goodsDetails.setText(Html.fromHtml(dataBean.getIntro().replaceAll("< img", "<img style=\"width :100%; height:50%;margin-top: auto;\" ")
                    .replaceAll("</p><p>", ""), imageGetter, null));
        }

    }

    private void initData() {
        // The title bar's left button closes the screen.
        titleview.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getGoodsDetails();
    }

    /**
     * Code 1 renders the data, and any other code shows the server message. A null body leaves
     * the views empty; a network failure shows its error.
     */
    public void getGoodsDetails() {
        Map<String, String> maps = new HashMap<>();
        maps.put("goodsId", goodsId);
        // enqueue returns at once, and the callbacks run later on Android's main thread, so
        // onResponse can touch views directly. The session token is sent with the request.
        requestAll.postFindGoodsInfoById(maps, HSMWApp.token).
                enqueue(new Callback<IntegralGoodsBean>() {
                    @Override
                    public void onResponse(Call<IntegralGoodsBean> call, Response<IntegralGoodsBean> resultBeanResponse) {
                        try {
                            body = resultBeanResponse.body();
                            if (body != null) {
                                if (body.getCode() == 1) {

                                    initView(body.getData());
                                } else {
                                    ToastUtils.show(body.getMessage());
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Opens BugActivity with the response, its body and the exception
                            // joined into the "expection" extra.
                            startActivity(new Intent(mContext, BugActivity.class)
                                    .putExtra("expection", resultBeanResponse + "\n\n*************************************************************\n\n" + resultBeanResponse.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<IntegralGoodsBean> call, Throwable t) {
                        // Falls back to toString when the throwable has no message, so the toast
                        // is never blank.
                        ToastUtils.show(t.getMessage() != null ? t.getMessage() : t.toString());
                    }
                });
    }

    @OnClick(R.id.get_it_away)
    public void onClick() {
        // Goods details not loaded yet
        if (body == null || body.getData() == null) {
            return;
        }
        Map<String, String> maps = new HashMap<>();
        // Uses the id from the loaded data, not the goodsId extra.
        maps.put("goodsId", body.getData().getId());
        requestAll.postSelectGoodsPageInfo(maps, HSMWApp.token).
                enqueue(new Callback<GoodsSkusBean>() {
                    @Override
                    public void onResponse(Call<GoodsSkusBean> call, Response<GoodsSkusBean> resultBeanResponse) {
                        try {
                            goodsSkusBean = resultBeanResponse.body();
                            if (goodsSkusBean != null) {
                                if (goodsSkusBean.getCode() == 1) {
                                    // A new window is built only the first time or after the last
                                    // one was dismissed. An existing one keeps the body and SKU
                                    // data it was created with.
                                    if (goodsSkusPopWindow == null || goodsSkusPopWindow.isDismiss()) {
                                        goodsSkusPopWindow = new GoodsSkusPopWindow(mContext, body, goodsSkusBean);
                                    }
                                    // The popup is shown again even when it was reused.
                                    new XPopup.Builder(mContext)
                                            .asCustom(goodsSkusPopWindow)
                                            .show();

                                } else {
                                    ToastUtils.show(goodsSkusBean.getMessage());
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            startActivity(new Intent(mContext, BugActivity.class)
                                    .putExtra("expection", resultBeanResponse + "\n\n*************************************************************\n\n" + resultBeanResponse.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<GoodsSkusBean> call, Throwable t) {

                    }
                });
    }
}
