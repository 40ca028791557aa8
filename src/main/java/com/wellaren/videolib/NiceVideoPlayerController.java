/*
 * Base class for a player controller that, in full screen, turns drag gestures into seeking,
 * window brightness and player volume, and refreshes playback progress once a second. onTouch
 * records the touch-down point, picks one gesture mode once a drag passes 80 px, applies each move
 * to the player or window, and commits or hides on release. Subclasses draw the indicators through
 * the abstract show and hide methods. Progress refresh runs on a Timer whose task posts
 * updateProgress to the UI thread; seeking stops that timer and restarts it after the seek.
 * setNiceVideoPlayer must be called before any touch arrives, since onTouch reads niceVideoPlayer
 * without a null check.
 */
package com.wellaren.videolib;

import android.content.Context;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频控制器基类，全屏时通过手势调节播放进度、亮度和音量，并定时刷新播放进度。
 */
public abstract class NiceVideoPlayerController extends FrameLayout implements View.OnTouchListener {

    public Context context;
    public INiceVideoPlayer niceVideoPlayer;
    public Timer timer;
    public TimerTask timerTask;

    /**
     * Touch-down coordinates, the reference point for every delta computed on ACTION_MOVE.
     */
    public float downX;
    public float downY;
    /**
     * At most one of these three flags is set per gesture; they are cleared on ACTION_DOWN.
     */
    public boolean changePosition;
    public boolean changeBrightness;
    public boolean changeVolume;
    /**
     * Player position captured when a seek drag starts; each move offsets from it rather than from
     * the previous move.
     */
    public long gestureDownPosition;
    /**
     * Last clamped seek target, applied by seekTo only when the finger lifts.
     */
    public long newPosition;
    /**
     * Window brightness in the range 0 to 1 at the start of a brightness drag.
     */
    public float gestureDownBrightness;
    public int gestureDownVolume;

    public NiceVideoPlayerController(Context context) {
        super(context);
        this.context = context;
        setOnTouchListener(this);
    }

    public void setNiceVideoPlayer(INiceVideoPlayer niceVideoPlayer) {
        this.niceVideoPlayer = niceVideoPlayer;
    }

    public void setLenght(long length) {

    }

    public abstract void setImage(@DrawableRes int resId);

    public abstract void setTitle(String title);

    public abstract ImageView getCoverView();

    public abstract void setPlayerState(int playerState);

    /**
     * 调节播放进度
     *
     * @param duration 视频总时长
     * @param percent  位置百分比
     */
    public abstract void showPosition(long duration, int percent);

    public abstract void hidePosition();

    /**
     * 调节声音
     *
     * @param percent 声音百分比
     */
    public abstract void showVolume(int percent);

    public abstract void hideVolume();

    /**
     * 调节亮度
     *
     * @param percent 亮度百分比
     */
    public abstract void showBrightness(int percent);

    public abstract void hideBrightness();

    public abstract void resetPlayerUI();

    public abstract void setBufferPercentage(int percentage);

    public boolean isLocked() {
        return false;
    }

    /**
     * Both objects are nulled because a cancelled Timer or TimerTask cannot be scheduled again, so
     * startUpdateProgressTimer must build new ones.
     */
    public void cancelUpdateProgressTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public void startUpdateProgressTimer() {
        // Cancelling first keeps two timers from running at once if this is called while a refresh
        // timer is already active.
        cancelUpdateProgressTimer();

        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the update is posted to this
                    // view's UI thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress();
                        }
                    });
                }
            };
        }

        // First refresh runs immediately, then every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    public abstract void updateProgress();

    public long getLastSaveDuration() {
        return 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Outside full screen the touch is not consumed and no gesture is tracked.
        if (!niceVideoPlayer.isFullScreen()) {
            return false;
        }

        // When nothing is actively playing or paused, any visible indicator is hidden and gestures
        // are ignored.
        if (niceVideoPlayer.isIdle() || niceVideoPlayer.isError() || niceVideoPlayer.isPreparing()
                || niceVideoPlayer.isPrepared() || niceVideoPlayer.isCompleted()) {
            hidePosition();
            hideBrightness();
            hideVolume();
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记住手指按下的位置
                downX = x;
                downY = y;
                changePosition = false;
                changeVolume = false;
                changeBrightness = false;
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaX = x - downX;
                float deltaY = y - downY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                // The mode is chosen only once per gesture; horizontal wins when both deltas pass
                // 80 px, e.g. dx 90 and dy 120 becomes a seek.
                if (!changePosition && !changeVolume && !changeBrightness) {
                    if (absDeltaX >= 80) {
                        // Stops the timer so progress refreshes don't overwrite the seek preview
                        // during the drag.
                        cancelUpdateProgressTimer();
                        changePosition = true;
                        gestureDownPosition = niceVideoPlayer.getCurrentPosition();
                    } else if (absDeltaY >= 80) {
                        // The side is decided by where the finger went down, not where it is now.
                        if (downX < getWidth() * 0.5f) {
                            // 左侧改变亮度
                            changeBrightness = true;
                            gestureDownBrightness = NiceUtil.scanForActivity(context).getWindow().getAttributes().screenBrightness;
                            // A negative screenBrightness means the window has no override of its
                            // own.
                            if (gestureDownBrightness < 0) {
                                // No window override yet, so start from the system brightness (0..255).
                                gestureDownBrightness = Settings.System.getInt(context.getContentResolver(),
                                        Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
                            }
                        } else {
                            changeVolume = true;
                            // 右侧改变声音
                            gestureDownVolume = niceVideoPlayer.getVolume();
                        }
                    }
                }

                if (changePosition) {
                    long duration = niceVideoPlayer.getDuration();
                    // A drag across the full view width moves by the whole duration: with duration
                    // 600000 ms, width 1920 and deltaX 480, the target is the start position plus
                    // 150000 ms, then clamped to 0..duration.
                    long toPosition = (long) (gestureDownPosition + duration * deltaX / getWidth());
                    newPosition = Math.max(0, Math.min(duration, toPosition));
                    // Float division; a zero duration gives NaN, which the int cast turns into 0.
                    int newPositionProgress = (int) (100f * newPosition / duration);
                    showPosition(duration, newPositionProgress);
                }

                if (changeBrightness) {
                    // Screen y grows downward, so the sign is flipped to make an upward swipe
                    // increase brightness; only one mode is active, so deltaY is flipped once.
                    deltaY = -deltaY;
                    int bh = getHeight();
                    // A third of the view height covers the whole 0 to 1 range: 360 px up on a
                    // 1080 px view adds 1.0 before clamping.
                    float deltaBrightness = deltaY * 3 / bh;
                    float newBrightness = gestureDownBrightness + deltaBrightness;
                    newBrightness = Math.max(0, Math.min(newBrightness, 1));
                    float newBrightnessPercentage = newBrightness;
                    // Writes the override on the host activity's window, so it changes that
                    // window's brightness, not the system setting.
                    WindowManager.LayoutParams params = NiceUtil.scanForActivity(context).getWindow().getAttributes();
                    params.screenBrightness = newBrightnessPercentage;
                    NiceUtil.scanForActivity(context).getWindow().setAttributes(params);
                    int newBrightnessProgress = (int) (100 * newBrightnessPercentage);
                    showBrightness(newBrightnessProgress);
                }

                if (changeVolume) {
                    deltaY = -deltaY;
                    int maxVolume = niceVideoPlayer.getMaxVolume();
                    // A third of the view height covers the full volume range: with max 15 and
                    // height 1080, 180 px up gives 7.5, truncated to 7 by the int cast below.
                    float deltaVolume = maxVolume * deltaY * 3 / getHeight();
                    int newVolume = gestureDownVolume + (int) deltaVolume;
                    newVolume = Math.max(0, Math.min(maxVolume, newVolume));
                    niceVideoPlayer.setVolume(newVolume);
                    int newVolumeProgress = (int) (100f * newVolume / maxVolume);
                    showVolume(newVolumeProgress);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both commit the last previewed position, then restart the
                // progress timer stopped when the drag began.
                if (changePosition) {
                    niceVideoPlayer.seekTo(newPosition);
                    hidePosition();
                    startUpdateProgressTimer();
                    return true;
                }
                // Brightness and volume were already applied during the moves, so release only
                // hides their indicators.
                if (changeBrightness) {
                    hideBrightness();
                    return true;
                }
                if (changeVolume) {
                    hideVolume();
                    return true;
                }
                break;
        }
        return false;
    }
}
