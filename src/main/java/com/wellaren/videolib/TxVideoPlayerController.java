/*
 * Controller laid over NiceVideoPlayer. It shows the cover, start button, top and bottom bars,
 * loading, error, completion and mobile-network tip, plus a menu of clarity or speed choices. The
 * player pushes every play state and display mode into setPlayerState, which decides the
 * visibility of these parts; clicks and seek bar touches call back into the player. The clarity
 * and speed adapters report choices through onClaritySelected and onSpeedSelected. A clarity
 * switch releases the player and starts the new url at the old position. While playing, the top
 * and bottom bars hide themselves after eight seconds.
 */
package com.wellaren.videolib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 仿腾讯视频热点列表页播放器控制器：封面、开始按钮、顶部标题、底部进度条，以及清晰度和倍速菜单。
 */
public class TxVideoPlayerController extends NiceVideoPlayerController implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, OnClarityChangedListener, OnSpeedChangeListener {

    private ImageView mImage;
    private ImageView mCenterStart;
    private LinearLayout mTop;
    private ImageView mBack;
    private TextView mTitle;
    private LinearLayout mBottom;
    private ImageView mRestartPause;
    private TextView mPosition;
    private TextView mDuration;
    private SeekBar mSeek;
    private TextView mClarity;
    private TextView mSpeed;
    private ImageView mFullScreen;
    private TextView mLength;
    private LinearLayout mLoading;
    private TextView mLoadText;
    private LinearLayout mChangePosition;
    private TextView mChangePositionCurrent;
    private ProgressBar mChangePositionProgress;
    private LinearLayout mChangeBrightness;
    private ProgressBar mChangeBrightnessProgress;
    private LinearLayout mChangeVolume;
    private ProgressBar mChangeVolumeProgress;
    private LinearLayout mError;
    private TextView mRetry;
    private LinearLayout mCompleted;
    private TextView mReplay;
    private LinearLayout mTipLayout;
    private TextView mTipText;
    private TextView mTipClick;
    private LinearLayout mMenuLayout;
    private RecyclerView mClarityRecyclerView;
    private RecyclerView mSpeedRecyclerView;
    private ClarityChangeAdapter mClarityAdapter;
    private SpeedVideoAdapter mSpeedAdapter;

    /**
     * Kept here because a tap on the controller toggles the bars from this value.
     */
    private boolean topBottomVisible;
    /**
     * Created on first use and reused; one timer serves every auto-hide request.
     */
    private CountDownTimer mDismissTopBottomCountDownTimer;

    /**
     * The sources a clarity choice picks from; null when a single url was set through setUp.
     */
    private List<Clarity> clarities;
    /**
     * Index into clarities of the source in use, updated on each clarity choice.
     */
    private int defaultClarityIndex;
    private List<Float> speeds;
    /**
     * Index into speeds of the current speed.
     */
    private int speedIndex;
    /**
     * The size shown in the mobile-network tip. setClarity and a clarity choice set it to the
     * chosen clarity's bitrate.
     */
    private long totalSize;
    private PlayStateListener playStateListener;
    /**
     * Empty means no tag: the repeat check in setUp and setClarity is off, and the clarity index
     * is saved by url.
     */
    private String controllerTag = "";
    private String lastControllerTag = "";

    public TxVideoPlayerController(Context context) {
        super(context);
        // init must run first, because it creates mSpeed and mSpeedAdapter, which are used below.
        init();
        // Index 1 is 1f, so playback starts at normal speed.
        speedIndex = 1;
        speeds = getSpeedList();
        List<String> items = new ArrayList<>();
        for (Float f : speeds) {
            // Each label joins the float and "X", so 1f becomes "1.0X" and 0.75f becomes "0.75X";
            // onSpeedSelected builds its label the same way.
            items.add(f + "X");
        }
        mSpeed.setText(items.get(speedIndex));
        mSpeedAdapter.setSpeeds(items, speedIndex);
    }

    private List<Float> getSpeedList() {
        List<Float> list = new ArrayList<>();
        list.add(0.75f);
        list.add(1f);
        list.add(1.25f);
        list.add(1.5f);
        list.add(2f);
        return list;
    }

    private void init() {
        // Attaches the layout to this view, so every findViewById below looks inside it.
        LayoutInflater.from(context).inflate(R.layout.tx_video_player_controller, this, true);

        mCenterStart = (ImageView) findViewById(R.id.center_start);
        mImage = (ImageView) findViewById(R.id.image);

        mTop = (LinearLayout) findViewById(R.id.top);
        mBack = (ImageView) findViewById(R.id.back);
        mTitle = (TextView) findViewById(R.id.title);

        mBottom = (LinearLayout) findViewById(R.id.bottom);
        mRestartPause = (ImageView) findViewById(R.id.restart_or_pause);
        mPosition = (TextView) findViewById(R.id.position);
        mDuration = (TextView) findViewById(R.id.duration);
        mSeek = (SeekBar) findViewById(R.id.seek);
        mClarity = (TextView) findViewById(R.id.clarity);
        mSpeed = (TextView) findViewById(R.id.speed);
        mFullScreen = (ImageView) findViewById(R.id.full_screen);
        mLength = (TextView) findViewById(R.id.length);

        mLoading = (LinearLayout) findViewById(R.id.loading);
        mLoadText = (TextView) findViewById(R.id.load_text);

        mChangePosition = (LinearLayout) findViewById(R.id.change_position);
        mChangePositionCurrent = (TextView) findViewById(R.id.change_position_current);
        mChangePositionProgress = (ProgressBar) findViewById(R.id.change_position_progress);

        mChangeBrightness = (LinearLayout) findViewById(R.id.change_brightness);
        mChangeBrightnessProgress = (ProgressBar) findViewById(R.id.change_brightness_progress);

        mChangeVolume = (LinearLayout) findViewById(R.id.change_volume);
        mChangeVolumeProgress = (ProgressBar) findViewById(R.id.change_volume_progress);

        mError = (LinearLayout) findViewById(R.id.error);
        mRetry = (TextView) findViewById(R.id.retry);

        mCompleted = (LinearLayout) findViewById(R.id.completed);
        mReplay = (TextView) findViewById(R.id.replay);

        mTipLayout = (LinearLayout) findViewById(R.id.tip_layout);
        mTipText = (TextView) findViewById(R.id.tip_tv);
        mTipClick = (TextView) findViewById(R.id.tip_click_tv);

        mMenuLayout = (LinearLayout) findViewById(R.id.menu_layout);
        mClarityRecyclerView = (RecyclerView) findViewById(R.id.clarity_recyclerview);
        mSpeedRecyclerView = (RecyclerView) findViewById(R.id.speed_recyclerview);

        // Both menus scroll horizontally and report choices back to this controller through its
        // listener interfaces.
        mClarityRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mClarityAdapter = new ClarityChangeAdapter(context, this);
        mClarityRecyclerView.setAdapter(mClarityAdapter);
        mSpeedRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mSpeedAdapter = new SpeedVideoAdapter(context, this);
        mSpeedRecyclerView.setAdapter(mSpeedAdapter);

        mCenterStart.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mRestartPause.setOnClickListener(this);
        mFullScreen.setOnClickListener(this);
        mClarity.setOnClickListener(this);
        mSpeed.setOnClickListener(this);
        mRetry.setOnClickListener(this);
        mReplay.setOnClickListener(this);
        mTipClick.setOnClickListener(this);
        mSeek.setOnSeekBarChangeListener(this);
        // Taps anywhere else on the controller reach onClick as this view.
        this.setOnClickListener(this);
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setImage(@DrawableRes int resId) {
        mImage.setImageResource(resId);
    }

    @Override
    public ImageView getCoverView() {
        return mImage;
    }

    /**
     * 封面图，在播放器开始渲染前显示
     */
    public ImageView imageView() {
        return mImage;
    }

    @Override
    public void setLenght(long length) {
        mLength.setText(NiceUtil.formatTime(length));
    }

    public void setPlayStateListener(PlayStateListener listener) {
        this.playStateListener = listener;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Keeps the previous tag. When setUp and setClarity see the same tag twice in a row, they
     * return early and leave the current source unchanged.
     */
    public void setControllerOnlyTag(@NonNull String onlyTag) {
        this.lastControllerTag = controllerTag;
        this.controllerTag = onlyTag;
    }

    /**
     * A single source: the clarity button is hidden.
     */
    public void setUp(String url, Map<String, String> headers) {
        // Example: tag "a" set twice in a row makes lastControllerTag "a", so the call returns and
        // the player keeps its source.
        if (!"".equals(controllerTag) && controllerTag.equals(lastControllerTag)) {
            return;
        }
        if (niceVideoPlayer != null) {
            niceVideoPlayer.setUp(url, headers);
        }
        // With clarities cleared, a later setNiceVideoPlayer does not replace this url.
        clarities = null;
        mClarity.setVisibility(GONE);
    }

    /**
     * 设置清晰度；一个标签下上次选过的清晰度优先于默认的
     *
     * @param clarities 清晰度及视频地址列表
     */
    public void setClarity(List<Clarity> clarities, int defaultClarityIndex) {
        if (!"".equals(controllerTag) && controllerTag.equals(lastControllerTag)) {
            return;
        }
        // An empty list keeps the previous source and button.
        if (clarities == null || clarities.isEmpty()) {
            return;
        }
        this.clarities = clarities;
        int saved = -1;
        if (!"".equals(controllerTag)) {
            // The saved index is read only for a tag and wins when it fits the list. For instance,
            // a saved 3 with two clarities falls back to defaultClarityIndex.
            saved = NiceUtil.getClarityIndex(context, controllerTag);
        }
        this.defaultClarityIndex = saved >= 0 && saved < clarities.size() ? saved : defaultClarityIndex;
        Clarity clarity = clarities.get(this.defaultClarityIndex);
        totalSize = clarity.bitrate;
        mClarity.setText(clarity.name);
        // With one clarity there is nothing to switch to, so the button hides.
        mClarity.setVisibility(clarities.size() > 1 ? VISIBLE : GONE);
        mClarityAdapter.updateClarities(clarities, this.defaultClarityIndex);
        // With no player yet, setNiceVideoPlayer applies this url once one is attached.
        if (niceVideoPlayer != null) {
            niceVideoPlayer.setUp(clarity.url, null);
        }
    }

    @Override
    public void setNiceVideoPlayer(INiceVideoPlayer niceVideoPlayer) {
        super.setNiceVideoPlayer(niceVideoPlayer);
        // 给播放器配置视频链接地址
        if (clarities != null && clarities.size() > 0) {
            this.niceVideoPlayer.setUp(clarities.get(defaultClarityIndex).url, null);
        }
    }

    /**
     * Play states (-1 to 7) change the controls and go to the listener; display modes (10 to 12)
     * only switch the full-screen button and the top bar.
     */
    @Override
    public void setPlayerState(int playerState) {
        switch (playerState) {
            case NiceVideoPlayer.STATE_IDLE:
                // Idle changes no views but still reaches the listener below.
                break;
            case NiceVideoPlayer.STATE_PREPARING:
                // During preparation the cover, start button, bars and length give way to the
                // loading text.
                mImage.setVisibility(GONE);
                mLoading.setVisibility(VISIBLE);
                mLoadText.setText("正在准备...");
                mError.setVisibility(GONE);
                mCompleted.setVisibility(GONE);
                mTop.setVisibility(GONE);
                mBottom.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                mLength.setVisibility(GONE);
                break;
            case NiceVideoPlayer.STATE_PREPARED:
                // Progress updates start once the player is prepared, before the first frame, and
                // stop on error or completion.
                startUpdateProgressTimer();
                break;
            case NiceVideoPlayer.STATE_PLAYING:
                mLoading.setVisibility(GONE);
                mImage.setVisibility(GONE);
                mRestartPause.setImageResource(R.mipmap.btn_vedio_pause_single);
                // Bars shown while playing hide after eight seconds.
                startDismissTopBottomTimer();
                break;
            case NiceVideoPlayer.STATE_PAUSED:
                mLoading.setVisibility(GONE);
                mRestartPause.setImageResource(R.mipmap.btn_vedio_play_single);
                // A paused video keeps its bars on screen.
                cancelDismissTopBottomTimer();
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PLAYING:
                mLoading.setVisibility(VISIBLE);
                mRestartPause.setImageResource(R.mipmap.btn_vedio_pause_single);
                mLoadText.setText("正在缓冲...");
                startDismissTopBottomTimer();
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PAUSED:
                mLoading.setVisibility(VISIBLE);
                mRestartPause.setImageResource(R.mipmap.btn_vedio_play_single);
                mLoadText.setText("正在缓冲...");
                cancelDismissTopBottomTimer();
                break;
            case NiceVideoPlayer.STATE_ERROR:
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                // After the bars hide, the top bar alone comes back with the error view, so the
                // title stays visible.
                mTop.setVisibility(VISIBLE);
                mError.setVisibility(VISIBLE);
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                // The cover shows again over the last frame, with the replay option.
                mImage.setVisibility(VISIBLE);
                mCompleted.setVisibility(VISIBLE);
                break;
            case NiceVideoPlayer.MODE_NORMAL:
                mBack.setVisibility(GONE);
                mFullScreen.setImageResource(R.mipmap.icon_btn_full);
                mFullScreen.setVisibility(VISIBLE);
                // Leaving full screen also closes any open menu.
                hideSpeedOrClarityMenu();
                // Mode cases return early, so PlayStateListener only ever gets play states.
                return;
            case NiceVideoPlayer.MODE_FULL_SCREEN:
                mBack.setVisibility(VISIBLE);
                mFullScreen.setImageResource(R.mipmap.icon_btn_zoomit);
                return;
            case NiceVideoPlayer.MODE_TINY_WINDOW:
                mBack.setVisibility(GONE);
                return;
        }
        if (playStateListener != null) {
            playStateListener.onPlayStateChanged(playerState);
        }
    }

    @Override
    public void resetPlayerUI() {
        // Brings back the look before start: cover, start button, length and top bar shown,
        // everything else hidden, timers stopped and the seek bar at 0.
        topBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelDismissTopBottomTimer();
        mSeek.setProgress(0);
        mSeek.setSecondaryProgress(0);

        mCenterStart.setVisibility(VISIBLE);
        mImage.setVisibility(VISIBLE);

        mBottom.setVisibility(GONE);
        mFullScreen.setImageResource(R.mipmap.icon_btn_full);

        mLength.setVisibility(VISIBLE);

        mTop.setVisibility(VISIBLE);
        mBack.setVisibility(GONE);

        mLoading.setVisibility(GONE);
        mError.setVisibility(GONE);
        mCompleted.setVisibility(GONE);
        mTipLayout.setVisibility(GONE);
        mMenuLayout.setVisibility(GONE);
    }

    @Override
    public void setBufferPercentage(int percentage) {
        // The seek bar is used as a percentage scale, the same one updateProgress and
        // onStopTrackingTouch use.
        mSeek.setSecondaryProgress(percentage);
    }

    /**
     * Closes the clarity or speed menu; true when one was open, so a back press stops here.
     */
    public boolean hideSpeedOrClarityMenu() {
        if (mMenuLayout.getVisibility() == VISIBLE) {
            mMenuLayout.setVisibility(GONE);
            return true;
        }
        return false;
    }

    /**
     * The page holding this video became the selected one: an idle player is started through the
     * start button, so the network check still applies.
     */
    public void handleSelected() {
        if (niceVideoPlayer != null && niceVideoPlayer.isIdle()) {
            onClick(mCenterStart);
        }
    }

    /**
     * Pauses the player while it plays or buffers.
     */
    public void pause() {
        // Idle, completed or error states are left alone.
        if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()) {
            niceVideoPlayer.pause();
        }
    }

    /**
     * Releases the player this controller is attached to.
     */
    public void release() {
        if (niceVideoPlayer != null) {
            niceVideoPlayer.release();
        }
    }

    /**
     * 尽量不要在onClick中直接处理控件的隐藏、显示及各种UI逻辑。
     * UI相关的逻辑都尽量到setPlayerState中处理.
     */
    @Override
    public void onClick(View v) {
        if (v == mCenterStart) {
            // allowMobileNetworkPlay is a static flag, so once the user accepts, no later video
            // shows the tip either.
            if (!isWifi() && !NiceUtil.allowMobileNetworkPlay) {
                // 移动网络下先提示流量，用户确认后才播放
                if (totalSize > 0) {
                    mTipText.setText(getResources().getString(R.string.not_wifi_with_flow_tip, NiceUtil.formatSize(totalSize)));
                } else {
                    mTipText.setText(R.string.not_wifi_tip);
                }
                mTipLayout.setVisibility(VISIBLE);
                return;
            }
            // A started player is not started again; start itself also ignores calls outside the
            // idle state.
            if (niceVideoPlayer.isIdle()) {
                niceVideoPlayer.start();
            }
        } else if (v == mTipClick) {
            mTipLayout.setVisibility(GONE);
            NiceUtil.allowMobileNetworkPlay = true;
            if (niceVideoPlayer.isIdle()) {
                niceVideoPlayer.start();
            }
        } else if (v == mBack) {
            if (niceVideoPlayer.isFullScreen()) {
                niceVideoPlayer.exitFullScreen();
            }
        } else if (v == mRestartPause) {
            // pause and restart keep the buffering kind, so a buffering player toggles between
            // buffering play and buffering pause.
            if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()) {
                niceVideoPlayer.pause();
            } else if (niceVideoPlayer.isPaused() || niceVideoPlayer.isBufferingPaused()) {
                niceVideoPlayer.restart();
            }
        } else if (v == mFullScreen) {
            // In the tiny window this button does nothing.
            if (niceVideoPlayer.isNormal()) {
                niceVideoPlayer.enterFullScreen();
            } else if (niceVideoPlayer.isFullScreen()) {
                niceVideoPlayer.exitFullScreen();
            }
        } else if (v == mClarity) {
            // The menu stays open until an item is chosen, so auto-hide is stopped here.
            cancelDismissTopBottomTimer();
            mMenuLayout.setVisibility(VISIBLE);
            mClarityRecyclerView.setVisibility(VISIBLE);
            mSpeedRecyclerView.setVisibility(GONE);
        } else if (v == mSpeed) {
            cancelDismissTopBottomTimer();
            mMenuLayout.setVisibility(VISIBLE);
            mClarityRecyclerView.setVisibility(GONE);
            mSpeedRecyclerView.setVisibility(VISIBLE);
        } else if (v == mRetry || v == mReplay) {
            mError.setVisibility(GONE);
            mCompleted.setVisibility(GONE);
            // restart reopens the source from the error or completed state, the only states that
            // show these two views.
            niceVideoPlayer.restart();
        } else if (v == this) {
            // Taps before start, on error or on completion do not toggle the bars.
            if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isPaused()
                    || niceVideoPlayer.isBufferingPlaying() || niceVideoPlayer.isBufferingPaused()) {
                setTopBottomVisible(!topBottomVisible);
            }
        }
    }

    private boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // With no connectivity service or no connected network this gives false, so the tip is
        // shown.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public void onClaritySelected(int index) {
        Clarity clarity = clarities.get(index);
        mMenuLayout.setVisibility(GONE);
        mClarity.setText(clarity.name);
        totalSize = clarity.bitrate;
        // The new source starts from where the old one was.
        long currentPosition = niceVideoPlayer.getCurrentPosition();
        // The position is read before releasePlayer discards the MediaPlayer; release leaves the
        // state idle, so start(position) can run. Example: switching at 42000 ms opens the new url
        // and seeks to 42000 once it is prepared. At 0, the saved position of the new url is used.
        niceVideoPlayer.releasePlayer();
        niceVideoPlayer.setUp(clarity.url, null);
        niceVideoPlayer.start(currentPosition);
        // With no tag the key is the new clarity's url, which setUp has just stored.
        String key = "".equals(controllerTag) ? niceVideoPlayer.getUrl() : controllerTag;
        NiceUtil.saveClarityIndex(context, key, index);
        defaultClarityIndex = index;
        startDismissTopBottomTimer();
    }

    @Override
    public void onSameClaritySelected() {
        mMenuLayout.setVisibility(GONE);
        // Choosing the current clarity only closes the menu and shows the bars again, which
        // restarts their auto-hide.
        setTopBottomVisible(true);
    }

    @Override
    public void onSpeedSelected(int index) {
        speedIndex = index;
        mMenuLayout.setVisibility(GONE);
        mSpeed.setText(speeds.get(index) + "X");
        // The player applies the speed at once only while playing; otherwise it keeps it for the
        // next start or resume.
        niceVideoPlayer.setSpeed(speeds.get(index));
        startDismissTopBottomTimer();
    }

    @Override
    public void onSameSpeedSelected() {
        mMenuLayout.setVisibility(GONE);
        setTopBottomVisible(true);
    }

    /**
     * 设置top、bottom的显示和隐藏
     */
    private void setTopBottomVisible(boolean visible) {
        mTop.setVisibility(visible ? VISIBLE : GONE);
        mBottom.setVisibility(visible ? VISIBLE : GONE);
        // Hiding the bars also closes an open menu.
        if (!visible) {
            mMenuLayout.setVisibility(GONE);
        }
        topBottomVisible = visible;
        if (visible) {
            // The bars stay while paused; in any other state they hide after eight seconds.
            if (!niceVideoPlayer.isPaused() && !niceVideoPlayer.isBufferingPaused()) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    /**
     * 开启top、bottom自动消失的timer
     */
    private void startDismissTopBottomTimer() {
        // Cancelling first makes each call start a fresh eight-second wait instead of keeping the
        // old one.
        cancelDismissTopBottomTimer();
        if (mDismissTopBottomCountDownTimer == null) {
            // The tick interval equals the total and onTick is empty, so only onFinish does
            // anything.
            mDismissTopBottomCountDownTimer = new CountDownTimer(8000, 8000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        mDismissTopBottomCountDownTimer.start();
    }

    /**
     * 取消top、bottom自动消失的timer
     */
    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking from a pause also resumes playback.
        if (niceVideoPlayer.isBufferingPaused() || niceVideoPlayer.isPaused()) {
            niceVideoPlayer.restart();
        }
        // Example: a duration of 200000 ms and progress 25 give 50000 ms.
        long position = (long) (niceVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        niceVideoPlayer.seekTo(position);
        startDismissTopBottomTimer();
    }

    @Override
    public void updateProgress() {
        long position = niceVideoPlayer.getCurrentPosition();
        long duration = niceVideoPlayer.getDuration();
        int bufferPercentage = niceVideoPlayer.getBufferPercentage();
        mSeek.setSecondaryProgress(bufferPercentage);
        // Example: 30000 ms into a 120000 ms video gives progress 25.
        int progress = (int) (100f * position / duration);
        mSeek.setProgress(progress);
        mPosition.setText(NiceUtil.formatTime(position));
        mDuration.setText(NiceUtil.formatTime(duration));
    }

    @Override
    public void showPosition(long duration, int percent) {
        mChangePosition.setVisibility(VISIBLE);
        // Only a preview: it moves the seek bar and the texts but does not seek. Example: duration
        // 60000 and percent 50 give 30000.
        long newPosition = (long) (duration * percent / 100f);
        mChangePositionCurrent.setText(NiceUtil.formatTime(newPosition));
        mChangePositionProgress.setProgress(percent);
        mSeek.setProgress(percent);
        mPosition.setText(NiceUtil.formatTime(newPosition));
    }

    @Override
    public void hidePosition() {
        mChangePosition.setVisibility(GONE);
    }

    @Override
    public void showVolume(int percent) {
        mChangeVolume.setVisibility(VISIBLE);
        mChangeVolumeProgress.setProgress(percent);
    }

    @Override
    public void hideVolume() {
        mChangeVolume.setVisibility(GONE);
    }

    @Override
    public void showBrightness(int percent) {
        mChangeBrightness.setVisibility(VISIBLE);
        mChangeBrightnessProgress.setProgress(percent);
    }

    @Override
    public void hideBrightness() {
        mChangeBrightness.setVisibility(GONE);
    }

    /**
     * Receives play states from setPlayerState, never display modes.
     */
    public interface PlayStateListener {
        void onPlayStateChanged(int playState);
    }
}
