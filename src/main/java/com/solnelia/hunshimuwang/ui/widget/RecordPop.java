/*
 * Runs a press-to-talk recorder inside a centered popup. The caller starts recording on press,
 * switches between the normal and cancel look as the finger moves, and stops on release to get a
 * length in milliseconds. Audio is written as AAC in an MPEG-4 file at a fixed external-storage
 * path, and each new recording deletes the old file first. The cancel flag set by the look
 * switches decides whether stopRecord keeps or deletes the file.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;

import java.io.File;
import java.io.IOException;

/**
 * 按住说话的录音弹窗：录到 <外部存储>/hsmw.m4a（上报页从这个文件上传）。上滑时切换为"松开手指，取消发送"，
 * 这时松开的录音作废，stopRecord返回0。
 */
public class RecordPop extends CenterPopupView {

    /**
     * Non-null only while a recording is running; releaseRecorder frees it and sets it back to
     * null.
     */
    private MediaRecorder mediaRecorder;
    private long startTime;
    /**
     * Set only by the two look switches and read by stopRecord; startRecord does not reset it, so
     * a cancel look left from an earlier press also cancels the next recording unless
     * setDialogStartlReportImg is called first.
     */
    private boolean cancel;
    private ImageView ivRecordState;
    private TextView tvRecordState;

    public RecordPop(Context context) {
        super(context);
    }

    private static String getRecordPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/hsmw.m4a";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_record_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivRecordState = findViewById(R.id.iv_record_state);
        tvRecordState = findViewById(R.id.tv_record_state);
        showState();
    }

    /**
     * May be called before the popup is first shown; the views then pick the state up in onCreate.
     */
    public void setDialogStartlReportImg() {
        cancel = false;
        showState();
    }

    public void setDialogCancelReportImg() {
        cancel = true;
        showState();
    }

    private void showState() {
        // The views exist only after onCreate, so earlier calls just store the flag.
        if (ivRecordState == null || tvRecordState == null) {
            return;
        }
        if (cancel) {
            ivRecordState.setImageResource(R.drawable.shape_record_cancel);
            tvRecordState.setText("松开手指，取消发送");
        } else {
            ivRecordState.setImageResource(R.drawable.shape_record_start);
            tvRecordState.setText("手指上滑，取消发送");
        }
    }

    public void startRecord() {
        // Frees any recorder still held from an earlier press before a new one takes the
        // microphone.
        releaseRecorder();
        File file = new File(getRecordPath());
        // The old file is removed first, so a failed start leaves no earlier recording at the
        // path.
        if (file.exists()) {
            file.delete();
        }
        try {
            mediaRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, output file, then
            // prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Taken only after start succeeds, so the length counts from when capture began.
            startTime = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // On any failure, such as a denied microphone permission, the recorder is released, so
            // a later stopRecord returns 0.
            releaseRecorder();
            ToastUtils.show("录音失败，请检查录音权限");
        }
    }

    /**
     * Stops recording and returns its length in milliseconds; 0 when nothing usable was recorded
     * or the recording was cancelled.
     */
    public long stopRecord() {
        if (mediaRecorder == null) {
            return 0;
        }
        // Measured before stop as wall time between start and release: a 2.4 second hold gives
        // about 2400.
        long duration = System.currentTimeMillis() - startTime;
        boolean ok = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop throws when no audio was captured, e.g. on a very short press.
            ok = false;
        }
        releaseRecorder();
        // A failed stop or a cancelled press deletes the file, so no partial audio stays at the
        // path.
        if (!ok || cancel) {
            new File(getRecordPath()).delete();
            return 0;
        }
        return duration;
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    public void onDestroy() {
        // Frees the microphone if the popup is destroyed while still recording.
        super.onDestroy();
        releaseRecorder();
    }
}
