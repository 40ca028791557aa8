/*
 * Puts the live-event player UI over a cover image. It has a status layer for the event states, a
 * loading layer, and a bottom bar with pause, full screen and, for replays, position, seek bar and
 * duration. Setters store the event flags and redraw through showStatus. The player reports play
 * states and display modes through setPlayerState, and resetPlayerUI returns to the cover and
 * redraws the status. Button clicks and the end of a seek drag are passed to the inherited
 * niceVideoPlayer. The progress timer is started at prepared and cancelled on error, completion
 * and reset.
 */
package com.wellaren.videolib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * 活动直播控制器：直播未开始、暂停、回放上传中和回放提示都盖在封面上；直播时没有进度条，
 * 回放时由setShowProgressBar打开进度条。
 */
public class EventLiveVideoPlayController extends NiceVideoPlayerController implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    private ImageView mImage;
    private TextView mTitle;
    private LinearLayout mStatusLayout;
    private TextView mStatusText;
    private TextView mReplay;
    private LinearLayout mLoading;
    private TextView mLoadText;
    private LinearLayout mBottom;
    private ImageView mRestartPause;
    private TextView mPosition;
    private TextView mDuration;
    private SeekBar mSeek;
    private ImageView mFullScreen;
    private TextView mChangeText;

    /**
     * The event flags read by showStatus. More than one may be true, and the status text follows
     * the order notBegin, pause, uploading, replayTips.
     */
    private boolean notBegin;
    private boolean pause;
    private boolean uploading;
    private boolean replayTips;
    /**
     * Set only by setShowProgressBar; it also decides whether showPosition draws anything.
     */
    private boolean showProgressBar;
    /**
     * Optional; while it is null, clicks on the replay button do nothing.
     */
    private ReplayClickListener replayClickListener;

    public EventLiveVideoPlayController(Context context) {
        super(context);
        // With attachToRoot true the layout is placed inside this controller, so the findViewById
        // calls below find its views; they must run after this line.
        LayoutInflater.from(context).inflate(R.layout.event_live_video_play_controller, this, true);
        mImage = (ImageView) findViewById(R.id.image);
        mTitle = (TextView) findViewById(R.id.title);
        mStatusLayout = (LinearLayout) findViewById(R.id.status_layout);
        mStatusText = (TextView) findViewById(R.id.status_tv);
        mReplay = (TextView) findViewById(R.id.replay);
        mLoading = (LinearLayout) findViewById(R.id.loading);
        mLoadText = (TextView) findViewById(R.id.load_text);
        mBottom = (LinearLayout) findViewById(R.id.bottom);
        mRestartPause = (ImageView) findViewById(R.id.restart_or_pause);
        mPosition = (TextView) findViewById(R.id.position);
        mDuration = (TextView) findViewById(R.id.duration);
        mSeek = (SeekBar) findViewById(R.id.seek);
        mFullScreen = (ImageView) findViewById(R.id.full_screen);
        mChangeText = (TextView) findViewById(R.id.change_tv);

        mReplay.setOnClickListener(this);
        mRestartPause.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        mSeek.setOnSeekBarChangeListener(this);
        // The controller starts in live mode with position, seek bar and duration gone. With every
        // flag false, showStatus hides the title, the replay button and the status layer.
        setShowProgressBar(false);
        showStatus();
    }

    public ImageView getCoverImage() {
        return mImage;
    }

    /**
     * 直播尚未开始：封面上显示标题和提示，不播放
     */
    public void setNotBegin(boolean notBegin) {
        this.notBegin = notBegin;
        showStatus();
    }

    public void setNotBeginTitle(String title) {
        // This only sets the text; the title is visible only while notBegin is true. setTitle
        // writes the same view.
        mTitle.setText(title);
    }

    /**
     * 直播暂停中
     */
    public void setPause(boolean pause) {
        this.pause = pause;
        showStatus();
    }

    /**
     * 直播已结束，回放视频还在上传
     */
    public void setUploading(boolean uploading) {
        this.uploading = uploading;
        showStatus();
    }

    /**
     * 直播已结束，提示点击观看回放
     */
    public void setReplayTips(boolean replayTips) {
        this.replayTips = replayTips;
        showStatus();
    }

    public void setReplayClickListener(ReplayClickListener listener) {
        this.replayClickListener = listener;
    }

    /**
     * 回放可以拖动进度；直播只显示暂停和全屏按钮
     */
    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
        // Only these three views change; the pause and full-screen buttons keep their visibility.
        int visibility = showProgressBar ? VISIBLE : GONE;
        mPosition.setVisibility(visibility);
        mSeek.setVisibility(visibility);
        mDuration.setVisibility(visibility);
    }

    /**
     * Starts the stream or video set on the player; only an idle player starts.
     */
    public void startPlay() {
        // With no player set, or a player in any state but idle, nothing happens, so a second call
        // does not restart a stream that is already running.
        if (niceVideoPlayer != null && niceVideoPlayer.isIdle()) {
            niceVideoPlayer.start();
        }
    }

    private void showStatus() {
        // The title and replay button follow only their own flag, while the text goes to the first
        // true flag. For example, notBegin and replayTips together show "not started" text plus
        // the replay button.
        mTitle.setVisibility(notBegin ? VISIBLE : GONE);
        mReplay.setVisibility(replayTips ? VISIBLE : GONE);
        if (notBegin) {
            mStatusText.setText("直播尚未开始");
        } else if (pause) {
            mStatusText.setText("直播暂停中，请稍后");
        } else if (uploading) {
            mStatusText.setText("直播已结束，回放视频上传中");
        } else if (replayTips) {
            mStatusText.setText("直播已结束");
        }
        // With every flag false the layer is hidden and the text keeps its last value, including
        // an error text set by setPlayerState.
        mStatusLayout.setVisibility(notBegin || pause || uploading || replayTips ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == mReplay) {
            if (replayClickListener != null) {
                replayClickListener.onReplayClick();
            }
        } else if (v == mRestartPause) {
            // Only the two playing states pause and only the two paused states restart; in any
            // other state the button does nothing.
            if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()) {
                niceVideoPlayer.pause();
            } else if (niceVideoPlayer.isPaused() || niceVideoPlayer.isBufferingPaused()) {
                niceVideoPlayer.restart();
            }
        } else if (v == mFullScreen) {
            // In any mode other than normal or full screen, the button has no effect.
            if (niceVideoPlayer.isNormal()) {
                niceVideoPlayer.enterFullScreen();
            } else if (niceVideoPlayer.isFullScreen()) {
                niceVideoPlayer.exitFullScreen();
            }
        }
    }

    @Override
    public void setImage(@DrawableRes int resId) {
        mImage.setImageResource(resId);
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public ImageView getCoverView() {
        return mImage;
    }

    /**
     * Play states (-1 to 7) change the controls; display modes (10 to 12) switch the full-screen
     * button.
     */
    @Override
    public void setPlayerState(int playerState) {
        // Play states and display modes share this method, so the two sets of constants must not
        // overlap. A value without a case leaves the UI as it is.
        switch (playerState) {
            case NiceVideoPlayer.STATE_PREPARING:
                // Hides the status layer so that an event text does not cover the loading text;
                // resetPlayerUI brings it back through showStatus.
                mStatusLayout.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                mLoadText.setText("正在准备...");
                break;
            case NiceVideoPlayer.STATE_PREPARED:
                startUpdateProgressTimer();
                break;
            case NiceVideoPlayer.STATE_PLAYING:
                mLoading.setVisibility(GONE);
                // The cover stays hidden until completion or reset shows it again.
                mImage.setVisibility(GONE);
                mBottom.setVisibility(VISIBLE);
                mRestartPause.setImageResource(R.mipmap.btn_vedio_pause_single);
                break;
            case NiceVideoPlayer.STATE_PAUSED:
                mLoading.setVisibility(GONE);
                mRestartPause.setImageResource(R.mipmap.btn_vedio_play_single);
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PLAYING:
            case NiceVideoPlayer.STATE_BUFFERING_PAUSED:
                mLoading.setVisibility(VISIBLE);
                mLoadText.setText("正在缓冲...");
                break;
            case NiceVideoPlayer.STATE_ERROR:
                cancelUpdateProgressTimer();
                mLoading.setVisibility(GONE);
                // The error reuses the status layer. A later showStatus call with an event flag
                // set overwrites this text.
                mStatusText.setText("播放出错，请稍后再试");
                mStatusLayout.setVisibility(VISIBLE);
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
                cancelUpdateProgressTimer();
                mImage.setVisibility(VISIBLE);
                // Completion shows the cover and hides the bottom bar, but leaves the status layer
                // as it is.
                mBottom.setVisibility(GONE);
                break;
            case NiceVideoPlayer.MODE_NORMAL:
                mFullScreen.setImageResource(R.mipmap.icon_btn_full);
                break;
            case NiceVideoPlayer.MODE_FULL_SCREEN:
                mFullScreen.setImageResource(R.mipmap.icon_btn_zoomit);
                break;
        }
    }

    @Override
    public void resetPlayerUI() {
        cancelUpdateProgressTimer();
        mSeek.setProgress(0);
        mSeek.setSecondaryProgress(0);
        mImage.setVisibility(VISIBLE);
        mLoading.setVisibility(GONE);
        mBottom.setVisibility(GONE);
        mChangeText.setVisibility(GONE);
        mFullScreen.setImageResource(R.mipmap.icon_btn_full);
        // Reapplies the event flags, so a state such as "live paused" shows again after a reset.
        // The progress-bar visibility is left unchanged.
        showStatus();
    }

    @Override
    public void setBufferPercentage(int percentage) {
        mSeek.setSecondaryProgress(percentage);
    }

    @Override
    public void updateProgress() {
        long position = niceVideoPlayer.getCurrentPosition();
        long duration = niceVideoPlayer.getDuration();
        mSeek.setSecondaryProgress(niceVideoPlayer.getBufferPercentage());
        // The progress is a percentage: a position of 30000 with a duration of 120000 gives 25.
        // With a duration of 0, a position of 0 gives NaN, which the cast turns into 0. A positive
        // position gives Infinity, which becomes Integer.MAX_VALUE, and SeekBar clamps that to its
        // max.
        mSeek.setProgress((int) (100f * position / duration));
        mPosition.setText(NiceUtil.formatTime(position));
        mDuration.setText(NiceUtil.formatTime(duration));
    }

    /**
     * A live stream has no length to seek in, so only a replay shows the position.
     */
    @Override
    public void showPosition(long duration, int percent) {
        if (!showProgressBar) {
            return;
        }
        mChangeText.setVisibility(VISIBLE);
        // duration * percent is computed as a long, then divided as a float: 600000 and 25 give
        // 150000.0, which is cast to 150000.
        mChangeText.setText(NiceUtil.formatTime((long) (duration * percent / 100f)));
        mSeek.setProgress(percent);
    }

    @Override
    public void hidePosition() {
        // mChangeText is shared by position, volume and brightness, so any hide call hides
        // whichever of them is showing.
        mChangeText.setVisibility(GONE);
    }

    @Override
    public void showVolume(int percent) {
        mChangeText.setVisibility(VISIBLE);
        mChangeText.setText("音量 " + percent + "%");
    }

    @Override
    public void hideVolume() {
        mChangeText.setVisibility(GONE);
    }

    @Override
    public void showBrightness(int percent) {
        mChangeText.setVisibility(VISIBLE);
        mChangeText.setText("亮度 " + percent + "%");
    }

    @Override
    public void hideBrightness() {
        mChangeText.setVisibility(GONE);
    }

    /**
     * The new progress is applied only when the drag ends, in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A paused or buffering-paused player is restarted before the seek, so releasing the thumb
        // also resumes playback.
        if (niceVideoPlayer.isBufferingPaused() || niceVideoPlayer.isPaused()) {
            niceVideoPlayer.restart();
        }
        // Maps the 0–100 progress back to a position on the same scale updateProgress uses: a
        // duration of 120000 at 25 seeks to 30000.
        niceVideoPlayer.seekTo((long) (niceVideoPlayer.getDuration() * seekBar.getProgress() / 100f));
    }

    /**
     * Callback for the replay button, registered through setReplayClickListener.
     */
    public interface ReplayClickListener {
        void onReplayClick();
    }
}
