/*
 * Shows one of several documents in a WebView under a matching title, chosen by the integer extra
 * "webUrlType" read in onCreate. onCreate binds the views and lets initData pick the title and
 * address and adjust the WebView settings. It then shows a loading popup and installs a client
 * whose onPageFinished closes that popup. The back icon closes the screen.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;

public class AboutHSMWActivity extends BaseWhiteActivity {

    @BindView(R.id.iv_hsmw_back)
    ImageView ivHsmwBack;
    @BindView(R.id.tv_hsmw_title)
    TextView tvHsmwTitle;
    @BindView(R.id.web_hsmu)
    WebView webHsmu;
    // 网页地址种类 0默认
    private int webUrlType;
    /**
     * Loading popup created in onCreate and dismissed from onPageFinished once a page has loaded.
     */
    private BasePopupView dialogPop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_h_s_m_w);
        ButterKnife.bind(this);
        // 获取网页种类
        webUrlType = getIntent().getIntExtra("webUrlType", 0);
        //判断内容
        initData();
        // Shown after initData has already asked the WebView to load, so the popup covers the wait
        // until the first onPageFinished.
        dialogPop = new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .asLoading("正在加载中")
                .show();
        webHsmu.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (dialogPop != null || dialogPop.isShow()){
                    dialogPop.dismiss();
                }
            }
        });
    }

    /**
     * Only the back icon is routed here, and it closes this screen and returns to the caller.
     */
    @OnClick({R.id.iv_hsmw_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_hsmw_back:
                finish();
                break;
        }
    }

    /**
     * Maps webUrlType to a title and an address. Values 1 and 8 load addresses outside the bundled
     * assets, and 2 to 7 and 9 load asset pages. 0, or any other value, leaves the title and the
     * WebView untouched.
     */
    private void initData() {
        switch (webUrlType){
            case 1://关于混天凝
                webHsmu.loadUrl("www.baidu.com");
                tvHsmwTitle.setText("关于混天凝");
                break;
            case 2://软件使用服务协议
                tvHsmwTitle.setText("软件使用信息服务协议");
                webHsmu.loadUrl("file:///android_asset/user_permission.html");
                break;
            case 3://司机行为规范
                tvHsmwTitle.setText("司机行为规范");
                webHsmu.loadUrl("file:///android_asset/driver_rules.html");
                break;
            case 4://积分规则
                tvHsmwTitle.setText("积分规则");
                webHsmu.loadUrl("file:///android_asset/integral_rules.html");
                break;
            case 5://作业准备手册
                tvHsmwTitle.setText("作业准备手册");
                webHsmu.loadUrl("file:///android_asset/homework_compary_runles.html");
                break;
            case 6://安全作业手册
                tvHsmwTitle.setText("安全作业手册");
                webHsmu.loadUrl("file:///android_asset/work_book.html");
                break;
            case 7://排行榜规则
                tvHsmwTitle.setText("规则");
                webHsmu.loadUrl("file:///android_asset/leaderboard_rules.html");
                break;
            case 8://新手指南
                tvHsmwTitle.setText("新手指南");
                webHsmu.loadUrl("https://help.example/fuwuzhunze/index.html#/");
                break;
            // Uses the same title text as case 7 but loads a different asset page.
            case 9:
                tvHsmwTitle.setText("规则");
                webHsmu.loadUrl("file:///android_asset/sign_in_rules.html");
                break;
        }
        // Any non-zero type gets these settings, even one with no matching case above. Type 0
        // keeps the WebView defaults.
        if (webUrlType != 0){
            //设置自适应屏幕
            webHsmu.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //设置自适应屏幕，两者合用
            webHsmu.getSettings().setLoadWithOverviewMode(true);
            // 缩放 设置为false，不能缩放；设置为true可以进行缩放
            webHsmu.getSettings().setSupportZoom(true);
            // Pages are laid out at the WebView's own width instead of a wide desktop-style
            // viewport.
            webHsmu.getSettings().setUseWideViewPort(false);
            // 是否出现缩放工具
            webHsmu.getSettings().setBuiltInZoomControls(false);
            // 可以运行的JS的功能
            webHsmu.getSettings().setJavaScriptEnabled(true);
            // 在当前WebView中打开链接
            webHsmu.setWebViewClient(new WebViewClient() {

                // Returning true tells the WebView the URL is handled, because view.loadUrl has
                // already started loading it here.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }
    }
}
