/*
 * Shows an update screen for the UpdateInfoModel.DataBean passed in the launching intent, then
 * downloads and installs the new package. The label of tvUpdate acts as the screen's state. "立即升级"
 * starts an XUpdate download, whose listener swaps the button for the progress row. On completion
 * the listener stores the file in dFile and relabels the button "安装", so the next tap installs it.
 * A failed download restores "立即升级" for a retry, and the back key is swallowed.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nirvana.tools.core.AppUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseActivity;
import com.solnelia.hunshimuwang.model.UpdateInfoModel;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.FileUtils;

import java.io.File;

public class ToUpdateActivity extends BaseActivity {

    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_pause)
    TextView tvPause;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the downloaded package; it stays null until onCompleted runs, and an install tap does
     * nothing while it is null.
     */
    File dFile=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_update);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // just inflated.
        ButterKnife.bind(this);

        // Resizes the window to a fixed 300 by 500 dp box, converted to pixels.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = AppUtils.dp2px(this, 300);
        lp.height = AppUtils.dp2px(this, 500);
        getWindow().setAttributes(lp);

        Intent intent = getIntent();
        // The caller must put a DataBean under "UPDATE_INFO". Each text below is set only when its
        // value is non-null, so a missing value leaves the layout's own text.
        UpdateInfoModel.DataBean infoModel = (UpdateInfoModel.DataBean) intent.getSerializableExtra("UPDATE_INFO");

        if (infoModel.getVersion() != null) {
            tvTitle.setText(infoModel.getVersion() + "版本上线");
        }
        if (infoModel.getFileSize() != null) {
            tvSize.setText("包大小：" + infoModel.getFileSize());
        }
        if (infoModel.getCreateTime() != null) {
            tvDate.setText("更新时间：" + infoModel.getCreateTime());
        }
        if (infoModel.getContent() != null) {
            tvInfo.setText("更新说明：" + infoModel.getContent());
        }
        // Lets long release notes scroll inside tvInfo.
        tvInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvUpdate.setText("立即升级");

        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click branches on the exact label text, so these strings must match the ones
                // set in the listener callbacks.
                if(tvUpdate.getText().equals("立即升级")){
                    XUpdate.newBuild(ToUpdateActivity.this)
                            .apkCacheDir(FileUtils.getExtDownloadsPath())
                            .build()
                            .download(System.getProperty("hsmw.server", "https://downloads.example/") + "app/driver/app_1.0.apk", new OnFileDownloadListener() {
                                @Override
                                public void onStart() {
                                    tvUpdate.setVisibility(View.GONE);
                                    rlProgress.setVisibility(View.VISIBLE);
                                    tvPause.setText("准备下载中。。。");
                                }

                                @Override
                                public void onProgress(float progress, long total) {
                                    // Treats progress as a fraction: 0.456 becomes 45.6, rounds to
                                    // 46 and is shown as "下载进度：46%".
                                    int iPr = Math.round(progress * 100);
                                    pbProgress.setProgress(iPr);
                                    tvPause.setText("下载进度：" + iPr + "%");
                                }

                                @Override
                                public boolean onCompleted(File file) {
                                    // This relabel routes the next tap to the install branch,
                                    // which reads the file from dFile.
                                    tvUpdate.setText("安装");
                                    tvUpdate.setVisibility(View.VISIBLE);
                                    rlProgress.setVisibility(View.GONE);
                                    dFile=file;
                                    return false;
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    tvUpdate.setText("立即升级");
                                    // Clears the bar so a retried download starts from zero.
                                    pbProgress.setProgress(0);
                                    tvUpdate.setVisibility(View.VISIBLE);
                                    rlProgress.setVisibility(View.GONE);
                                    throwable.printStackTrace();
                                }
                            });
                }else if(tvUpdate.getText().equals("安装")){
                    if(dFile!=null){
                        _XUpdate.startInstallApk(ToUpdateActivity.this,dFile);
                    }
                }
            }
        });
    }

    //获取手机物理和虚拟按键的事件
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Activity's default back handling runs from super.onKeyUp, so returning true for the back
        // key keeps it from closing the screen; other keys fall through to the default handling.
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
