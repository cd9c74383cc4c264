/*
 * Plays audio through one static MediaPlayer shared by every caller, so starting playback first
 * releases whatever player is held. The URL methods act as toggles: releaseMediaPlayer reports
 * whether something was playing, and if so the call only stops it and starts nothing new. The
 * animated variant also runs a static CountDownTimer that cycles a speaker icon on a TextView for
 * the clip's length, and cancels it when playback is toggled off.
 */
package com.solnelia.hunshimuwang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import com.solnelia.hunshimuwang.R;

import java.io.IOException;

/**
 * <p/>
 * 使用MediaPlayer可以处理多种格式的音频文件以及流文件。
 * 如果采用MediaPlayer播放音频文件，需要在playUrlFile()方法中处理MediaPlayer异常情况以及生命周期，提高代码健壮性。
 * 首先初始化MediaPlayer的方法除了使用create()外还可以使用setDataSource()的方式来设置音频源。
 * 但是使用create()方法不需要调用prepare()方法，而setDataSource()必须要调用prepare()进行初始化，否则不能播放。
 */
public class MediaPlayerUtils {

    /**
     * Only one player exists at a time; every method that creates one releases the old one first.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Icon timer from initTimer, kept so a new animation or a toggle-off can cancel the running
     * one.
     */
    private static CountDownTimer timer;

    public static void playLocalFile(Context context, int resid) {
        // Unlike the URL methods this always restarts the sound; create() returns a prepared
        // player, so no prepare() call is needed.
        releaseMediaPlayer();
        //开始播放音频文件
        mediaPlayer = MediaPlayer.create(context, resid);
        mediaPlayer.start();
    }

    /**
     * 播放音频文件，若当前音频正在播放则停止播放
     *
     * @return 是否开始了播放
     */
    public static boolean playUrlFile(String url) {
        //开始播放音频文件
        if (!releaseMediaPlayer()) {
            // Reached only when nothing was playing: a first call starts the clip and returns
            // true, a second call during playback stops it and returns false.
            mediaPlayer = new MediaPlayer();
            // 设置音频流类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare(); // 让MediaPlayer进入到准备状态
            } catch (IOException e) {
                e.printStackTrace();
                // The failed player is released and the field cleared so later calls see no stale
                // instance.
                mediaPlayer.release();
                mediaPlayer = null;
                return false;
            }
            mediaPlayer.start();
            return true;
        }
        return false;
    }

    public static int getPlayUrlFileDuration(String url) {
        // Loads the URL only to read its length; the prepared, unstarted player stays in the
        // shared field until the next release.
        releaseMediaPlayer();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare(); // 让MediaPlayer进入到准备状态
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return 0;
        }
        // getDuration is in milliseconds and integer division truncates, e.g. 65432 ms gives 65
        // seconds; a failed load gives 0.
        return mediaPlayer.getDuration() / 1000;
    }

    /**
     * Only a player that is currently playing is stopped, released, cleared and reported with true.
     * Otherwise any idle player is released and cleared, and false is returned.
     */
    public static boolean releaseMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // 释放资源
            mediaPlayer.stop(); // 停止播放
            mediaPlayer.release();
            mediaPlayer = null;
            return true;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        return false;
    }

    public static boolean playUrlFileWithAnimation(String url, TextView view, Activity act) {
        if (!releaseMediaPlayer()) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepare(); // 让MediaPlayer进入到准备状态
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                return false;
            }
            mediaPlayer.start();
            // The clip length in milliseconds becomes the timer's total, so the icon animation
            // ends when the clip does.
            initTimer(mediaPlayer.getDuration(), view, act);
            return true;
        } else {
            // Toggle-off path: playback was just stopped, so the icon animation is stopped too.
            if (timer != null) {
                timer.cancel();
            }
            return false;
        }
    }

    private static void initTimer(final long duration, final TextView view, final Activity act) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(duration, 500) {
            @Override
            public void onTick(long l) {
                // duration - l is elapsed time, so this counts half-second steps mod 3. For
                // duration 3000: l 3000 is step 0 (sound_3), 2500 is 1 (sound_1), 2000 is 2
                // (sound_2), 1500 is 0 again.
                if ((duration - l) / 500 % 3 == 1) {
                    Drawable drawable = act.getDrawable(R.drawable.sound_1);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to 11 by 17 dp first.
                    drawable.setBounds(0, 0, 
                            dp2px(11, act), 
                            dp2px(17, act));
                    view.setCompoundDrawables(drawable, null, null, null);
                } else if ((duration - l) / 500 % 3 == 2) {
                    Drawable drawable = act.getDrawable(R.drawable.sound_2);
                    drawable.setBounds(0, 0, 
                            dp2px(11, act),
                            dp2px(17, act));
                    view.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = act.getDrawable(R.drawable.sound_3);
                    drawable.setBounds(0, 0,
                            dp2px(11, act),
                            dp2px(17, act));
                    view.setCompoundDrawables(drawable, null, null, null);
                }
            }

            @Override
            public void onFinish() {
                // The animation rests on sound_3, the same frame the cycle shows at step 0.
                Drawable drawable = act.getDrawable(R.drawable.sound_3);
                drawable.setBounds(0, 0, 
                        dp2px(11, act),
                        dp2px(17, act));
                view.setCompoundDrawables(drawable, null, null, null);
            }
        };
        timer.start();
    }

    protected static int dp2px(float dp, Activity act) {
        DisplayMetrics metrics = act.getResources().getDisplayMetrics();
        // applyDimension multiplies by display density and the cast truncates, e.g. 11 dp at
        // density 2.75 is 30.25, returned as 30.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return size;
    }

}
