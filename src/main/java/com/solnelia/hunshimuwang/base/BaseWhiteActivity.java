/*
 * Base activity with white status and navigation bars and dark icons that exposes the Retrofit
 * interface, position getters and a month formatter. The getters read the "lon,lat" string that
 * BaseActivity.onLocationChanged stores in HSMWApp.location.
 */
package com.solnelia.hunshimuwang.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.gyf.immersionbar.ImmersionBar;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.internet.AllNetInterface;
import com.solnelia.hunshimuwang.internet.BaseApi;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * description：白色背景的BaseActivity 状态栏、导航栏为白色
 */
public class BaseWhiteActivity extends AppCompatActivity {
    public Context mContext;
    public AllNetInterface requestAll;

    /**
     * Parses the text before the comma, so "116.4,39.9" gives 116.4. It throws if the string is
     * null, has no comma, or holds something that is not a number.
     */
    public double getLon() {
        return Double.parseDouble(HSMWApp.location.split(",")[0]);
    }

    public double getLat() {
        return Double.parseDouble(HSMWApp.location.split(",")[1]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fitsSystemWindows keeps content below the status bar. Dark font and icons stay readable
        // on the white bars.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.reallyWhite)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.reallyWhite)
                .init();
        mContext = this;
        requestAll = BaseApi.getInstance(this).getInterfaceRequest();
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();//使用默认配置，忽略系统字体缩放
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * s is milliseconds since the epoch, formatted as year and month in the device's default time
     * zone; day and time are dropped. A new formatter is built on each call.
     */
    public static String stampToDate(long s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }
}
