/*
 * Draws a custom overlay on a video player: a title bar, a bottom bar with the play button, seek
 * bar and times, a loading spinner, a center play button and a status message you can tap. The
 * gesture controller base class sends play state, visibility and progress changes to this class.
 * onPlayStateChanged picks which pieces show, setProgress copies position and buffering onto the
 * seek bar, and onVisibilityChanged shows or hides both bars together. Seeking by hand goes
 * through the SeekBar callbacks: isDragging stops progress updates from moving the thumb, and the
 * release seeks through mControlWrapper. Every view field is filled only in initView, so the other
 * callbacks depend on it having run.
 */
package com.solnelia.hunshimuwang.ui.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solnelia.hunshimuwang.R;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 视频播放控制器：标题栏、播放/暂停、进度条和时间、加载中、播放完成/出错提示。
 * 单击画面显示或隐藏控制栏，滑动手势调进度、亮度、音量（GestureVideoController）
 */
public class CusVideoController extends GestureVideoController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private LinearLayout titleBar;
    private TextView titleText;
    private LinearLayout bottomBar;
    private ImageView playButton;
    private ImageView centerPlay;
    private ProgressBar loading;
    private TextView currTime;
    private TextView totalTime;
    private SeekBar seekBar;
    private TextView statusText;
    /**
     * True while the user holds the seek bar thumb. setProgress returns early then, so timed
     * updates don't pull the thumb back.
     */
    private boolean isDragging;

    public CusVideoController(Context context) {
        super(context);
    }

    public CusVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up in initView. If one is missing, findViewById
        // returns null and setting the listeners below fails.
        return R.layout.layout_cus_control_view;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar = findViewById(R.id.cus_title_bar);
        titleText = findViewById(R.id.cus_title);
        bottomBar = findViewById(R.id.cus_bottom_bar);
        playButton = findViewById(R.id.cus_play);
        centerPlay = findViewById(R.id.cus_center_play);
        loading = findViewById(R.id.cus_loading);
        currTime = findViewById(R.id.cus_curr_time);
        totalTime = findViewById(R.id.cus_total_time);
        seekBar = findViewById(R.id.cus_seek_bar);
        statusText = findViewById(R.id.cus_status);
        // Taps on the play button, center play and status go to onClick. Seek bar drags go to the
        // three SeekBar callbacks at the end of the class.
        playButton.setOnClickListener(this);
        centerPlay.setOnClickListener(this);
        statusText.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * 设置标题；直播时不显示进度和时间
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        titleText.setText(title);
        // A live stream hides the seek bar and both times, and passes false to the base
        // controller's setCanChangePosition.
        int visibility = isLive ? View.GONE : View.VISIBLE;
        seekBar.setVisibility(visibility);
        currTime.setVisibility(visibility);
        totalTime.setVisibility(visibility);
        setCanChangePosition(!isLive);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both play buttons toggle playback the same way, through togglePlay in the base class.
        if (id == R.id.cus_play || id == R.id.cus_center_play) {
            togglePlay();
        } else if (id == R.id.cus_status) {
            // The status text is shown only after completion or an error. A tap hides it and calls
            // replay with true.
            statusText.setVisibility(View.GONE);
            mControlWrapper.replay(true);
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        // Both bars follow the base controller's visibility, and the same animation is started on
        // each so they move together.
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        titleBar.setVisibility(visibility);
        bottomBar.setVisibility(visibility);
        if (anim != null) {
            titleBar.startAnimation(anim);
            bottomBar.startAnimation(anim);
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // The base handling runs before the switch below changes any views.
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
                loading.setVisibility(View.GONE);
                centerPlay.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                // Idle clears both the played and the buffered progress to zero, so a reused
                // controller starts empty.
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                // Preparing and buffering show only the spinner, and hide the center play and any
                // status message.
                loading.setVisibility(View.VISIBLE);
                centerPlay.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_BUFFERED:
                // Prepared and buffered only hide the spinner; the other views stay as they were.
                loading.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PLAYING:
                loading.setVisibility(View.GONE);
                centerPlay.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                // Playing swaps in the pause icon and starts the base controller's progress
                // updates.
                playButton.setImageResource(android.R.drawable.ic_media_pause);
                startProgress();
                break;
            case VideoView.STATE_PAUSED:
                // Paused does not call stopProgress. It shows the center play button so the user
                // can resume.
                playButton.setImageResource(android.R.drawable.ic_media_play);
                centerPlay.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Completion stops progress, shows the replay message and calls show to bring the
                // controller up.
                stopProgress();
                loading.setVisibility(View.GONE);
                centerPlay.setVisibility(View.GONE);
                playButton.setImageResource(android.R.drawable.ic_media_play);
                statusText.setText("播放完成，点击重新播放");
                statusText.setVisibility(View.VISIBLE);
                show();
                break;
            case VideoView.STATE_ERROR:
                // An error also stops progress, but it leaves the play icon unchanged and does not
                // call show.
                stopProgress();
                loading.setVisibility(View.GONE);
                centerPlay.setVisibility(View.GONE);
                statusText.setText("视频加载失败，点击重试");
                statusText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        // While the user drags, neither the bar nor the time labels are updated, so the preview
        // time set by onProgressChanged stays.
        if (isDragging) {
            return;
        }
        if (duration > 0) {
            // Maps position to seek bar units. Position 30000 of duration 120000 with max 1000
            // gives 0.25 * 1000 = 250. A duration of 0 or less gives 0, which avoids dividing by
            // zero.
            seekBar.setProgress((int) (position * 1.0 / duration * seekBar.getMax()));
        } else {
            seekBar.setProgress(0);
        }
        int percent = mControlWrapper.getBufferedPercentage();
        // The buffered percent is scaled to max, so 40 with max 1000 gives 400. Any value of 95 or
        // more fills the bar.
        seekBar.setSecondaryProgress(percent >= 95 ? seekBar.getMax() : percent * seekBar.getMax() / 100);
        totalTime.setText(PlayerUtils.stringForTime(duration));
        currTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress in code also reach this callback with fromUser false; only real
        // drags update the preview.
        if (!fromUser) {
            return;
        }
        long duration = mControlWrapper.getDuration();
        // Converts the thumb back to milliseconds using long math. Progress 250 of max 1000 on
        // duration 120000 gives 30000. Only the label changes here; the seek happens on release.
        long newPosition = duration * progress / seekBar.getMax();
        currTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops progress updates and the base controller's fade-out, so the bars stay up while
        // dragging.
        isDragging = true;
        stopProgress();
        stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once on release, using the same conversion as onProgressChanged. isDragging is
        // cleared before progress restarts, so setProgress is not skipped.
        long duration = mControlWrapper.getDuration();
        long newPosition = duration * seekBar.getProgress() / seekBar.getMax();
        mControlWrapper.seekTo(newPosition);
        isDragging = false;
        startProgress();
        startFadeOut();
    }
}
