/*
 * Shows one of three bundled HTML pages in a WebView, chosen by the integer extra "webUrlType",
 * and sets the title bar text to match. onCreate binds the views, reads the extra and then calls
 * initData, which both loads the page and configures the WebView.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

public class WebActivity extends BaseWhiteActivity {
    @BindView(R.id.title)
    NewTitle_2_1 title;
    @BindView(R.id.web_hsmu)
    WebView webHsmu;

    private int webUrlType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        // Defaults to 0 when the extra is absent, which leaves the WebView empty and unconfigured.
        webUrlType = getIntent().getIntExtra("webUrlType", 0);

        // Must follow ButterKnife.bind, since initData uses title and webHsmu.
        initData();

        title.setLeftClickListener(this);
    }

    private void initData() {
        // Only 1, 2 and 3 load a page; any other value skips loading, though values other than 0,
        // such as 4, still get the settings below.
        switch (webUrlType) {
            case 1:
                webHsmu.loadUrl("file:///android_asset/order_status_2.html");
                title.setmTitle("出车前准备");
                break;
            case 2:
                webHsmu.loadUrl("file:///android_asset/order_status_3.html");
                title.setmTitle("作业安全");
                break;
            case 3:
                webHsmu.loadUrl("file:///android_asset/order_status_4.html");
                title.setmTitle("安全驾驶");
                break;
        }

        if (webUrlType != 0) {
            webHsmu.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webHsmu.getSettings().setLoadWithOverviewMode(true);
            webHsmu.getSettings().setSupportZoom(true);//是否可以缩放，默认 true
            webHsmu.getSettings().setUseWideViewPort(false);//是否使用一个宽视角 (HTML视口的元标签)
            webHsmu.getSettings().setBuiltInZoomControls(false);//是否显示内置的缩放控件，默认 false
            webHsmu.getSettings().setJavaScriptEnabled(true);
            webHsmu.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 在当前 WebView 中打开链接
                    view.loadUrl(url);
                    // Returning true tells the WebView the app handled the URL itself, so
                    // navigation happens only through the loadUrl call above.
                    return true;
                }
            });
        }

    }
}
