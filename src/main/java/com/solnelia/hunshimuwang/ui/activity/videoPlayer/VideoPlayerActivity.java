/*
 * Plays one video full screen and hands the watch result back to the screen that launched it.
 * onCreate reads the video address, the ids and the incoming duration from the intent extras. It
 * then wires the custom controller and starts playback, and a state listener raises a finished
 * flag when playback completes. Both the back key and the back image call onActivityClose with the
 * current position before calling finish, so the result is set while the activity is still open.
 * onPause and onResume pause and resume the player, and onDestroy releases it.
 */
package com.solnelia.hunshimuwang.ui.activity.videoPlayer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.videoplayer.CusVideoController;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayerActivity extends AppCompatActivity {

    private static final String TAG = "VideoPlayerActivity";
    private VideoView videoView;
    public String videoUrl;
    public String homeId;
    public String progress;
    public String videoId;
    public String videoProgress;
    /**
     * Set only by the state listener in init when playback completes; onActivityClose reads it to
     * report the full duration and hasFinish "1".
     */
    private boolean hasfinish = false;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 全屏显示
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        // initData must run before init, because init passes videoUrl to the player.
        initData();
        init();
    }

    private void initData() {
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("videoUrl");
        homeId = intent.getStringExtra("homeId");
        progress = intent.getStringExtra("progress");
        videoId = intent.getStringExtra("videoId");
        videoProgress = intent.getStringExtra("videoProgress");
    }

    private void init() {
        videoView = findViewById(R.id.videoview);
        videoView.setUrl(videoUrl); // 设置视频地址
        CusVideoController controller = new CusVideoController(this); // 使用自定义的控制器
        controller.addDefaultControlComponent("司机课堂", false);
        videoView.setVideoController(controller); // 设置控制器
        videoView.addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    hasfinish = true;
                }
            }
        });
        videoView.start(); // 开始播放
    }

    /**
     * Puts the result onto the launching intent and sets result code 1002. Both "progress" and
     * "videoProgress" get the same playProgress. All values are strings, e.g. a 90000 ms duration
     * becomes "90000", and "hasFinish" is "1" or "0". Once playback has ended or failed the player
     * reports no length, so the duration that came in ("progress", in seconds) is used, and a
     * finished video counts as played to its end.
     */
    public void onActivityClose(String playProgress) {
        // Example: if getDuration returns 0 after completion and progress is "90", the duration is
        // 90 * 1000 = 90000 ms. In that case progress must be a numeric string, since
        // Long.parseLong throws on null or non-digit text.
        long duration = videoView.getDuration() > 0 ? videoView.getDuration() : Long.parseLong(progress) * 1000;
        if (hasfinish) {
            playProgress = duration + "";
        }
        Intent intent = getIntent();
        intent.putExtra("homeId", homeId);
        intent.putExtra("progress", playProgress);
        intent.putExtra("videoId", videoId);
        intent.putExtra("videoProgress", playProgress);
        intent.putExtra("videoProgressSum", duration + "");
        if (hasfinish) {
            intent.putExtra("hasFinish", "1");
        } else {
            intent.putExtra("hasFinish", "0");
        }
        Log.d(TAG, "onActivityClose: " + homeId + "\n" + playProgress + "\n" + videoId + "\n" + playProgress + "\n" + duration);
        // The result is set here, before the callers call finish, so it reaches the launching
        // screen.
        setResult(1002, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying())
            videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when the player is not already playing, pairing with the pause in onPause.
        if (videoView != null && !videoView.isPlaying())
            videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause has already paused playback, so release regardless of the playing state
        if (videoView != null)
            videoView.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is built from the current playback position; returning false after finish
            // reports the key event as not consumed.
            onActivityClose(videoView.getCurrentPosition() + "");
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Same closing path as the back key, run when the back image is tapped.
     */
    @OnClick(R.id.back)
    public void onClick() {
        onActivityClose(videoView.getCurrentPosition() + "");
        finish();
    }
}
