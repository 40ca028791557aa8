/*
 * Base for views that control a short-video player: setNiceVideoPlayer stores the player that
 * subclasses act on, the abstract callbacks receive state and screen-mode changes, and subclasses
 * start and cancel a once-a-second timer that calls updateProgress on the UI thread.
 */
package com.wellaren.videolib.shortvideo;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 短视频控制器基类：持有播放器，接收播放状态和显示模式的变化，并定时刷新播放进度。
 */
public abstract class ShortVideoPlayerController extends FrameLayout {

    protected IShortVideoPlayer niceVideoPlayer;
    private Timer updateProgressTimer;
    private TimerTask updateProgressTimerTask;

    public ShortVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(IShortVideoPlayer niceVideoPlayer) {
        this.niceVideoPlayer = niceVideoPlayer;
    }

    /**
     * 播放状态改变，-1到7
     */
    public abstract void onPlayStateChanged(int playState);

    /**
     * 显示模式改变：10普通，11全屏
     */
    public abstract void onPlayModeChanged(int screenMode);

    /**
     * 重置控制器为初始状态
     */
    public abstract void reset();

    /**
     * 更新进度，每秒在UI线程调用一次
     */
    public abstract void updateProgress();

    protected void startUpdateProgressTimer() {
        // Cancelling first means a second start never leaves two timers running; since cancel
        // nulls both fields, the checks below always build a new Timer and TimerTask, as cancelled
        // ones cannot be scheduled again.
        cancelUpdateProgressTimer();
        if (updateProgressTimer == null) {
            updateProgressTimer = new Timer();
        }
        if (updateProgressTimerTask == null) {
            updateProgressTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer runs its tasks on a background thread, so the update is posted to this
                    // view to run on the UI thread.
                    ShortVideoPlayerController.this.post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }
        // Delay 0 gives a first update at once, then one every 1000 ms.
        updateProgressTimer.schedule(updateProgressTimerTask, 0, 1000);
    }

    protected void cancelUpdateProgressTimer() {
        if (updateProgressTimer != null) {
            updateProgressTimer.cancel();
            updateProgressTimer = null;
        }
        if (updateProgressTimerTask != null) {
            updateProgressTimerTask.cancel();
            updateProgressTimerTask = null;
        }
    }
}
