/*
 * WebView that loads a bundled chart page when constructed and later redraws it by running a
 * script call with a caller-supplied option.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 显示 ECharts 图表的 WebView：创建时加载 assets/echarts/echarts.html，
 * 页面加载完成（WebViewClient.onPageFinished）后再用 refreshEchartsWithOption 传入 option
 */
public class EchartView extends WebView {
    public static final String CHART_PAGE = "file:///android_asset/echarts/echarts.html";

    public EchartView(Context context) {
        this(context, null);
    }

    public EchartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EchartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // JavaScript is enabled so the page and the loadEcharts call can run; zoom and scroll bars
        // are turned off.
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        loadUrl(CHART_PAGE);
    }

    /**
     * 用新的 option 重绘图表
     *
     * @param option EchartOptionUtil 生成的 option（JSON）
     */
    public void refreshEchartsWithOption(String option) {
        if (option == null) {
            return;
        }
        // The option text is pasted into the script as-is, so it must be a valid JavaScript
        // expression such as a JSON object; for "{}" the call becomes loadEcharts({}). No result
        // is read back.
        evaluateJavascript("loadEcharts(" + option + ")", null);
    }
}
