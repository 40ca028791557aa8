/*
 * Drives the short-video player's overlay: it inflates the control layout, routes taps and
 * seek-bar drags to the attached niceVideoPlayer, and redraws buttons, loading text and progress
 * as the player reports play-state and screen-mode changes. Speed and clarity choices live in
 * speeds/speedIndex and clarities/clarityIndex, which feed two horizontal lists in a shared menu,
 * and a pick comes back through onSpeedSelected or onClaritySelected. A single CountDownTimer
 * hides the controls eight seconds after they are shown or used, unless playback is paused. setUp
 * and setClarities read the tag from setControllerOnlyTag to decide whether to run at all and
 * which saved clarity to restore.
 */
package com.wellaren.videolib.shortvideo;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.toolslib.utils.NetworkUtil;
import com.wellaren.videolib.Clarity;
import com.wellaren.videolib.NiceUtil;
import com.wellaren.videolib.OnClarityChangedListener;
import com.wellaren.videolib.OnSpeedChangeListener;
import com.wellaren.videolib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 短视频播放器控制层
 */
public class ShortVideoPlayerControllerImp extends ShortVideoPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, OnClarityChangedListener, OnSpeedChangeListener {

    private Context context;
    private LinearLayout clarityAndSpeedLayout,loadingLayout, menuLayout;
    private ImageView centerStartImg,restartOrPauseImg, fullScreenImg, faceImg;
    private SeekBar progressBar;
    private TextView durationText, progressText, loadText, clarityText, speedText, fullScreenText;
    private ViewGroup controlLayer, fullScreenLayout,speedLayout, clarityLayout;
    private Space menuSpace;
    private LinearLayout tipLayout;
    private TextView tipText;
    private TextView tipClickText;
    /**
     * Created lazily by startHideTimer and reused; showing the controls, seeking and menu picks
     * restart it, while pause states, opening a menu and hiding cancel it.
     */
    private CountDownTimer hideTimer;
    /**
     * Size shown in the mobile-network warning, set by setTotalSize or from the chosen clarity's
     * bitrate; a value of 0 or less switches the warning to the text without a size.
     */
    private long totalSize;
    private RecyclerView speedRecyclerView, clarityRecyclerView;
    private ShortVideoSpeedAdapter speedAdapter;
    private ShortVideoClarityChangeAdapter clarityAdapter;
    /**
     * Stays null until setSpeeds receives a list of two or more entries; speedIndex points into
     * it, and index 1 is the 1f rate of the built-in list.
     */
    private List<Float> speeds;
    private int speedIndex;
    /**
     * Mirrors whether controlLayer is showing so a tap on the controller can toggle it; reset
     * clears it without notifying the listener.
     */
    private boolean topBottomVisible;

    private int screenWidth; // 屏幕宽度px
    private List<Clarity> clarities; // 清晰度切换列表
    private int clarityIndex; // 清晰度选择的position，默认0
    private PlayStateListener playStateListener;
    private ShortVideoLikeLayout likeLayout;

    private ControlLayerVisibilityChangedListener controlLayerListener;

    public ShortVideoPlayerControllerImp(Context context) {
        super(context);
        this.context = context;
        // initViews must run first because setSpeeds writes to speedText and speedAdapter, which
        // it creates.
        initViews();
        speedIndex = 1;
        // Labels become 0.75X, 1.0X, 1.25X, 1.5X and 2.0X with 1.0X selected; the rate reaches the
        // player only if one is already attached.
        setSpeeds(getSpeedList(), speedIndex);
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

    /**
     * Shows or hides the control layer together with the clarity/speed bar, closing any open menu
     * when hiding. The listener receives the hidden flag, so true means the controls just
     * disappeared. Showing arms the auto-hide timer only while playback is not paused, so paused
     * controls stay up until tapped.
     */
    private void setTopBottomVisible(boolean visible) {
        controlLayer.setVisibility(visible ? VISIBLE : GONE);
        if(!visible){
            menuLayout.setVisibility(GONE);
        }
        topBottomVisible = visible;
        if (null != controlLayerListener) {
            controlLayerListener.onControlLayerVisibilityChanged(!visible);
        }
        if (visible) {
            clarityAndSpeedLayout.setVisibility(VISIBLE);
            if (!niceVideoPlayer.isPaused() && !niceVideoPlayer.isBufferingPaused()) {
                startHideTimer();
            }
        } else {
            clarityAndSpeedLayout.setVisibility(GONE);
            cancelHideTimer();
        }
    }

    /**
     * 设置速率
     */
    public void setSpeeds(List<Float> speeds, int speedIndex) {
        // A list with fewer than two rates is ignored, leaving the previous speeds and labels in
        // place.
        if (speeds == null || speeds.size() <= 1) {
            return;
        }
        this.speeds = speeds;
        this.speedIndex = speedIndex;
        List<String> items = new ArrayList<>();
        for (Float f : speeds) {
            // String concatenation uses Float's text form, giving labels such as 1.0X and 0.75X;
            // onSpeedSelected builds the same format.
            items.add(f +"X");
        }
        // speedIndex must lie within the list, since it indexes the labels directly.
        speedText.setText(items.get(speedIndex));
        speedText.setSelected(true);
        speedAdapter.setItems(items, speedIndex);
        // Without an attached player only the label and the adapter change.
        if (niceVideoPlayer != null) {
            niceVideoPlayer.setSpeed(speeds.get(speedIndex));
        }
    }

    /**
     * Both modes close the speed/clarity menu. Full screen refreshes the clarity label state and
     * derives its margins from the screen width, while normal mode hides all controls and uses a
     * fixed 162dp bottom margin.
     */
    public void onPlayModeChanged(int screenMode) {
        switch (screenMode) {
            case 11: // 全屏
                fullScreenImg.setImageResource(R.mipmap.icon_btn_zoomit);
                fullScreenText.setText("收起");
                menuLayout.setVisibility(GONE);
                clarityRecyclerView.setVisibility(INVISIBLE);
                speedRecyclerView.setVisibility(INVISIBLE);

                // The clarity/speed bar appears only when more than one rate exists; several
                // clarities enable the picker, while a single one shows its name but keeps the
                // picker disabled.
                if (speeds != null && 1 < speeds.size()) {
                    clarityAndSpeedLayout.setVisibility(View.VISIBLE);
                    // 有多个清晰度
                    if (clarities != null && 1 < clarities.size()) {
                        clarityLayout.setEnabled(true);
                        clarityText.setText(clarities.get(clarityIndex).name);
                        clarityText.setSelected(true);
                    } else {
                        clarityLayout.setEnabled(false);
                        clarityText.setText("清晰度");
                        clarityText.setSelected(false);
                        // 只有一个清晰度
                        if (clarities != null && 1 == clarities.size()) {
                            clarityIndex = 0;
                            clarityText.setText(clarities.get(clarityIndex).name);
                            clarityText.setSelected(true);
                        }
                    }
                }

                // Bottom margin derived from screen width: with 1080px width and 150dp at 3x
                // density (450px), (1080 - 450) / 2 = 315px, applied to both the bar and the menu
                // so they sit at the same height.
                int rightMargin = ( screenWidth - context.getResources().getDimensionPixelOffset(R.dimen.dimen_150dp)) / 2;
                FrameLayout.LayoutParams topLp = (FrameLayout.LayoutParams) clarityAndSpeedLayout.getLayoutParams();
                topLp.bottomMargin = rightMargin;
                clarityAndSpeedLayout.setLayoutParams(topLp);
                FrameLayout.LayoutParams menuLp = (FrameLayout.LayoutParams) menuLayout.getLayoutParams();
                menuLp.bottomMargin = rightMargin;
                menuLayout.setLayoutParams(menuLp);
                break;
            case 10: // 普通
                fullScreenImg.setImageResource(R.mipmap.icon_btn_full);
                fullScreenText.setText("全屏");
                menuLayout.setVisibility(GONE);
                clarityRecyclerView.setVisibility(INVISIBLE);
                speedRecyclerView.setVisibility(INVISIBLE);
                // Also notifies the visibility listener and cancels the auto-hide timer.
                setTopBottomVisible(false);
                FrameLayout.LayoutParams topLp2 = (FrameLayout.LayoutParams) clarityAndSpeedLayout.getLayoutParams();
                topLp2.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.dimen_162dp);
                clarityAndSpeedLayout.setLayoutParams(topLp2);
                FrameLayout.LayoutParams menu2 = (FrameLayout.LayoutParams) menuLayout.getLayoutParams();
                menu2.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.dimen_162dp);
                menuLayout.setLayoutParams(menu2);
                break;
        }
    }

    /**
     * The external listener hears every state first, including numbers with no case below. Cases 4
     * and 6 show the center start button and cancel auto-hide; case 5 shows the loading text but
     * restarts auto-hide; cases -1 and 7 stop progress updates and hide the controls.
     */
    public void onPlayStateChanged(int playState) {
        if (null != playStateListener) {
            playStateListener.onPlayStateChanged(playState);
        }
        switch (playState) {
            case 1:
                faceImg.setVisibility(View.GONE);
                loadingLayout.setVisibility(VISIBLE);
                loadText.setText("正在准备...");
                centerStartImg.setVisibility(GONE);
                controlLayer.setVisibility(GONE);
                break;
            case 2:
                // Case 2 only starts the progress timer and leaves the loading overlay from case 1
                // showing until a later state hides it.
                startUpdateProgressTimer();
                break;
            case 3:
                loadingLayout.setVisibility(GONE);
                centerStartImg.setVisibility(GONE);
                restartOrPauseImg.setImageResource(R.mipmap.btn_vedio_pause_single);
                faceImg.setVisibility(View.GONE);
                break;
            case 4:
                loadingLayout.setVisibility(GONE);
                centerStartImg.setVisibility(VISIBLE);
                restartOrPauseImg.setImageResource(R.mipmap.btn_vedio_play_single);
                cancelHideTimer();
                break;
            case 5:
                loadingLayout.setVisibility(VISIBLE);
                loadText.setText("正在准备...");
                centerStartImg.setVisibility(GONE);
                restartOrPauseImg.setImageResource(R.mipmap.btn_vedio_pause_single);
                startHideTimer();
                break;
            case 6:
                loadingLayout.setVisibility(VISIBLE);
                loadText.setText("正在准备...");
                centerStartImg.setVisibility(VISIBLE);
                restartOrPauseImg.setImageResource(R.mipmap.btn_vedio_play_single);
                cancelHideTimer();
                break;
            case -1:
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                // setTopBottomVisible just hid controlLayer; it is shown again here while the
                // clarity/speed bar and the hide timer stay off.
                controlLayer.setVisibility(VISIBLE);
                break;
            case 7:
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                break;
        }
    }

    /**
     * Seek-bar progress and secondary progress both use a 0-100 scale, the same scale
     * onStopTrackingTouch converts back into a position.
     */
    @Override
    public void updateProgress() {
        long position = niceVideoPlayer.getCurrentPosition();
        long duration = niceVideoPlayer.getDuration();
        int bufferPercentage = niceVideoPlayer.getBufferPercentage();
        progressBar.setSecondaryProgress(bufferPercentage);
        // Computed in float: position 30000 of duration 120000 gives (int)(3000000f / 120000) =
        // 25.
        int progress = (int)(100f * position / duration);
        progressBar.setProgress(progress);
        progressText.setText(NiceUtil.formatTime(position));
        durationText.setText(NiceUtil.formatTime(duration));
        // The listener gets the same 0-100 value that was set on the seek bar.
        if (null != controlLayerListener) {
            controlLayerListener.onProgressUpdated(progress);
        }
    }

    /**
     * 取消隐藏定时器
     */
    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    /**
     * Runs this view's own click handling, which toggles the controls only while playing, paused
     * or buffering.
     */
    public void performSelfClick(){
        performClick();
    }

    public ImageView getFaceImg() {
        return faceImg;
    }

    public ShortVideoLikeLayout getLikeLayout() {
        return likeLayout;
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this controller
     * and findViewById on this finds them.
     */
    private void initViews() {
        screenWidth = NiceUtil.getScreenWidth(context);
        LayoutInflater.from(context).inflate(R.layout.short_video_player_controller_layout, this, true);
        likeLayout = (ShortVideoLikeLayout) findViewById(R.id.like_layout);
        controlLayer = (ViewGroup) findViewById(R.id.control_layer);
        faceImg = (ImageView) findViewById(R.id.face_img);
        restartOrPauseImg = (ImageView) findViewById(R.id.restart_or_pause);
        progressBar = (SeekBar) findViewById(R.id.video_progress_seek);
        durationText = (TextView) findViewById(R.id.video_duration_tv);
        progressText = (TextView) findViewById(R.id.video_progress_tv);
        centerStartImg = (ImageView) findViewById(R.id.center_start_img);
        tipLayout = (LinearLayout) findViewById(R.id.tip_layout);
        tipText = (TextView) findViewById(R.id.tip_tv);
        tipClickText = (TextView) findViewById(R.id.tip_click_tv);
        loadingLayout = (LinearLayout) findViewById(R.id.loading);
        loadText = (TextView) findViewById(R.id.load_text);
        clarityAndSpeedLayout = (LinearLayout)findViewById(R.id.clarity_speed_layout);
        speedLayout = (ViewGroup) findViewById(R.id.speed_layout);
        speedText = (TextView) findViewById(R.id.speed_tv);
        clarityLayout = (ViewGroup) findViewById(R.id.clarity_layout);
        clarityText = (TextView) findViewById(R.id.clarity_tv);
        fullScreenLayout = (ViewGroup) findViewById(R.id.full_screen_layout);
        fullScreenImg = (ImageView) findViewById(R.id.full_screen_img);
        fullScreenText = (TextView) findViewById(R.id.full_screen_tv);
        menuLayout = (LinearLayout)findViewById(R.id.menu_layout);
        menuSpace = (Space)findViewById(R.id.menu_space);
        clarityRecyclerView = (RecyclerView)findViewById(R.id.clarity_recyclerview);
        speedRecyclerView = (RecyclerView)findViewById(R.id.speed_recyclerview);
        // The adapters must exist before setSpeeds or setClarities pass items to them.
        initRecyclerViews();
        restartOrPauseImg.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        // Taps on bare controller area arrive in onClick with v == this and toggle the controls.
        setOnClickListener(this);
        centerStartImg.setOnClickListener(this);
        tipClickText.setOnClickListener(this);
        fullScreenLayout.setOnClickListener(this);
        speedLayout.setOnClickListener(this);
        clarityLayout.setOnClickListener(this);
        // The loading overlay's branch in onClick does nothing, but being clickable it consumes
        // taps so they do not reach the controller and toggle the controls.
        loadingLayout.setOnClickListener(this);
    }

    /**
     * Both lists scroll horizontally and report picks back to this controller through the speed
     * and clarity listener interfaces.
     */
    private void initRecyclerViews() {
        speedRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        speedRecyclerView.setHasFixedSize(true);
        speedAdapter = new ShortVideoSpeedAdapter(context, this);
        speedRecyclerView.setAdapter(speedAdapter);

        // 清晰度
        clarityRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        clarityRecyclerView.setHasFixedSize(true);
        clarityAdapter = new ShortVideoClarityChangeAdapter(context, this);
        clarityRecyclerView.setAdapter(clarityAdapter);
    }

    /**
     * Returns the overlay to its pre-play look: center start button and face image shown, progress
     * zeroed, both timers stopped, menus hidden and the full-screen button in normal mode. Speed
     * and clarity choices are kept.
     */
    public void reset() {
        // Set directly rather than through setTopBottomVisible, so the visibility listener is not
        // told.
        topBottomVisible = false;
        cancelUpdateProgressTimer();
        cancelHideTimer();
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);

        controlLayer.setVisibility(GONE);
        centerStartImg.setVisibility(VISIBLE);
        faceImg.setVisibility(View.VISIBLE);

        loadingLayout.setVisibility(GONE);
        clarityAndSpeedLayout.setVisibility(GONE);
        menuLayout.setVisibility(GONE);

        fullScreenImg.setImageResource(R.mipmap.icon_btn_full);
        fullScreenText.setText("全屏");
    }

    /**
     * A programmatic start goes through the same network and mobile-data checks as a real tap.
     */
    public void clickCenterStart() {
        if (null != centerStartImg) {
            centerStartImg.performClick();
        }
    }

    /**
     * 开启隐藏定时器
     */
    private void startHideTimer() {
        // Cancelling first makes each call restart the full countdown rather than leave an earlier
        // one running.
        cancelHideTimer();
        if (hideTimer == null) {
            // Duration and interval are both 8000 ms; only onFinish acts, hiding the controls 8
            // seconds after the latest restart.
            hideTimer = new CountDownTimer(8000, 8000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };

        }
        hideTimer.start();
    }

    //======================================= 各种监听事件处理 ====================================

    @Override
    public void onClick(View v) {
        // Dispatches on the identity of the tapped view; each branch touches only the views and
        // player calls for that control.
        if (v == loadingLayout) {
            // 加载中不响应点击
        } else if (v == centerStartImg) {
            // With no network the tip appears and nothing starts.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                tipText.setText(R.string.net_error);
                tipLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Off Wi-Fi, playback waits for consent unless the static
            // NiceUtil.allowMobileNetworkPlay flag is already set; with a known totalSize the tip
            // includes the formatted size, otherwise the generic warning shows. Either way this
            // tap returns.
            if (!NetworkUtil.isWifi(context)) {
                if (!NiceUtil.allowMobileNetworkPlay) {
                    if (totalSize <= 0) {
                        tipText.setText(R.string.not_wifi_tip);
                        tipLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        tipText.setText(getResources().getString(R.string.not_wifi_with_flow_tip, NiceUtil.formatSize(totalSize)));
                    }
                    tipLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    tipLayout.setVisibility(View.GONE);
                }
            }
            // Idle players start from scratch and paused ones resume; in other states, such as
            // already playing, the tap is ignored.
            if (niceVideoPlayer.isIdle()) {
                tipLayout.setVisibility(View.GONE);
                niceVideoPlayer.start();
            } else if (niceVideoPlayer.isPaused() || niceVideoPlayer.isBufferingPaused()) {
                tipLayout.setVisibility(View.GONE);
                niceVideoPlayer.restart();
            }
        } else if (v == tipClickText) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                return;
            }
            tipLayout.setVisibility(View.GONE);
            // The flag is static, so one confirmation allows mobile-data playback for every
            // controller from then on.
            NiceUtil.allowMobileNetworkPlay = true;
            // Only an idle player is started here; a paused one still needs the start button.
            if (niceVideoPlayer.isIdle()) {
                niceVideoPlayer.start();
            }
        } else if (v == fullScreenLayout) {
            if (niceVideoPlayer.isNormal()) {
                niceVideoPlayer.enterFullScreen();
            } else if (niceVideoPlayer.isFullScreen()) {
                niceVideoPlayer.exitFullScreen();
            }
        } else if (v == speedLayout) {
            // Opening a menu cancels auto-hide so the controls stay while the user chooses; a pick
            // restarts it.
            cancelHideTimer();
            menuLayout.setVisibility(View.VISIBLE);
            clarityRecyclerView.setVisibility(INVISIBLE);
            speedRecyclerView.setVisibility(View.VISIBLE);
        } else if (v == clarityLayout) {
            cancelHideTimer();
            menuLayout.setVisibility(View.VISIBLE);
            clarityRecyclerView.setVisibility(View.VISIBLE);
            speedRecyclerView.setVisibility(INVISIBLE);
            // Syncs the list's highlight with clarityIndex before it is shown.
            clarityAdapter.setSelectedIndex(clarityIndex);
        } else if (v == restartOrPauseImg) {
            if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()) {
                niceVideoPlayer.pause();
            } else if (niceVideoPlayer.isPaused() || niceVideoPlayer.isBufferingPaused()) {
                niceVideoPlayer.restart();
            }
        } else if (v == this) {
            // Only these four states toggle the controls; in any other state taps on the overlay
            // do nothing.
            if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isPaused() || niceVideoPlayer.isBufferingPlaying() || niceVideoPlayer.isBufferingPaused()) {
                setTopBottomVisible(!topBottomVisible);
            }
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking while paused first resumes playback.
        if (niceVideoPlayer.isBufferingPaused() || niceVideoPlayer.isPaused()) {
            niceVideoPlayer.restart();
        }
        // Maps the 0-100 bar back to a position: duration 200000 with progress 40 gives
        // (long)(8000000 / 100f) = 80000.
        long position = (long) (niceVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        niceVideoPlayer.seekTo(position);
        startHideTimer();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    //======================================= 各种状态对外接口 ====================================
    public interface ControlLayerVisibilityChangedListener {

        /**
         * Receives true when the controls have just been hidden, false when they were shown.
         */
        void onControlLayerVisibilityChanged(boolean controlLayerHidden);

        /**
         * Progress is the 0-100 value also set on the seek bar.
         */
        void onProgressUpdated(int progress);
    }

    public void setControlLayerVisibilityChangedListener(ControlLayerVisibilityChangedListener lst) {
        controlLayerListener = lst;
    }

    public interface PlayStateListener {
        void onPlayStateChanged(int playState);
    }

    /**
     * lastControllerTag holds the tag from before the latest setControllerOnlyTag call; when both
     * are equal and non-empty, setUp and setClarities return early.
     */
    private String controllerTag = "";
    private String lastControllerTag = "";

    /**
     * Setting the same tag twice in a row turns later setUp and setClarities calls into no-ops
     * until a different tag is set.
     */
    public void setControllerOnlyTag(@NonNull String onlyTag) {
        this.lastControllerTag = controllerTag;
        this.controllerTag = onlyTag;
    }

    @Override
    public void setNiceVideoPlayer(IShortVideoPlayer niceVideoPlayer) {
        super.setNiceVideoPlayer(niceVideoPlayer);
        // Clarities stored before a player was attached are loaded now, using the clarityIndex
        // already chosen.
        if (clarities != null && 1 <= clarities.size()) {
            this.niceVideoPlayer.setUp(clarities.get(clarityIndex).url, null);
        }
    }

    public void setPlayStateListener(PlayStateListener listener) {
        this.playStateListener = listener;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setUp(String url, Map<String, String> headers) {
        // Skipped when the same non-empty tag has been set twice in a row.
        if (!"".equals(controllerTag) && controllerTag.equals(lastControllerTag)) {
            return;
        }
        if (niceVideoPlayer != null) {
            niceVideoPlayer.setUp(url, headers);
        }
        // Clears the clarity state, which disables the clarity picker and resets the speed to
        // index 1.
        setClarities(null, 0);
    }

    /**
     * Stores the list, picks the index to play, updates the label and totalSize, loads that
     * clarity's url into an attached player and finally re-applies speed index 1.
     */
    public void setClarities(List<Clarity> clarities, int defaultClarityIndex) {
        if (!"".equals(controllerTag) && controllerTag.equals(lastControllerTag)) {
            return;
        }
        // Zero or one clarity disables the picker; for a single entry defaultClarityIndex must be
        // 0, because it is used as the index into the list.
        if (clarities == null || 1 >= clarities.size()) {
            this.clarities = clarities;
            clarityIndex = defaultClarityIndex;
            clarityLayout.setEnabled(false);
            clarityText.setText("清晰度");
            clarityText.setSelected(false);
            // 只有一个清晰度
            if (clarities != null && 1 == clarities.size()) {
                clarityText.setText(clarities.get(clarityIndex).name);
                clarityText.setSelected(true);
                totalSize = clarities.get(clarityIndex).bitrate;
                if (niceVideoPlayer != null) {
                    niceVideoPlayer.setUp(clarities.get(clarityIndex).url, null);
                }
            }
        } else {
            this.clarities = clarities;
            int tem = 0;
            // A remembered index is read only for a non-empty tag; with no tag tem stays 0.
            if (controllerTag != null && !"".equals(controllerTag)) {
                tem = NiceUtil.getClarityIndex(context, controllerTag);
            }
            // Falls back to the default when the saved index is out of range or equals it. With 3
            // clarities and default 1: saved 2 gives 2, saved 5 gives 1, and no tag gives tem 0
            // and so index 0.
            if (tem < 0 || tem >= clarities.size() || tem == defaultClarityIndex) {
                clarityIndex = defaultClarityIndex;
            } else {
                clarityIndex = tem;
            }
            totalSize = clarities.get(clarityIndex).bitrate;
            clarityLayout.setEnabled(true);
            clarityText.setText(clarities.get(clarityIndex).name);
            clarityText.setSelected(true);
            clarityAdapter.setClarities(clarities, clarityIndex);

            if (niceVideoPlayer != null) {
                niceVideoPlayer.setUp(clarities.get(clarityIndex).url, null);
            }
        }
        // Each call re-applies speed index 1, so a new video starts at the second rate in the
        // list.
        speedIndex = 1;
        setSpeeds(speeds, speedIndex);
    }

    @Override
    public void onClaritySelected(int clarityIndex) {
        this.clarityIndex = clarityIndex;
        menuLayout.setVisibility(GONE);
        clarityRecyclerView.setVisibility(INVISIBLE);
        Clarity clarity = clarities.get(clarityIndex);
        totalSize = clarity.bitrate;
        clarityText.setText(clarity.name);
        clarityText.setSelected(true);
        // Switching keeps the playback point: the position is read before releasePlayer, then the
        // new url is set up and playback starts from that position.
        long currentPosition = niceVideoPlayer.getCurrentPosition();
        niceVideoPlayer.releasePlayer();
        niceVideoPlayer.setUp(clarity.url, null);
        niceVideoPlayer.start(currentPosition);
        // The choice is saved under the tag, or under the player's url when no tag is set.
        String playUrl = controllerTag;
        if (playUrl == null || "".equals(playUrl)) {
            playUrl = niceVideoPlayer.getUrl();
        }
        NiceUtil.saveClarityIndex(context, playUrl, this.clarityIndex);
        startHideTimer();
    }

    @Override
    public void onSameClaritySelected() {
        // Picking the current clarity only closes the menu and shows the controls again, which
        // restarts auto-hide unless paused.
        menuLayout.setVisibility(GONE);
        clarityRecyclerView.setVisibility(INVISIBLE);
        setTopBottomVisible(true);
    }

    /**
     * The menu spacer is shown or hidden together with the full-screen button.
     */
    public void setFullScreenVisible(boolean visible) {
        fullScreenLayout.setVisibility(visible ? VISIBLE : GONE);
        menuSpace.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 改变速率
     * @param speedIndex 速率序数
     */
    @Override
    public void onSpeedSelected(int speedIndex) {
        // Applies the rate straight to the player, so one must be attached; the label uses the
        // same format as setSpeeds, such as 1.25X.
        this.speedIndex = speedIndex;
        menuLayout.setVisibility(GONE);
        speedRecyclerView.setVisibility(INVISIBLE);
        speedText.setText(String.valueOf(speeds.get(speedIndex)) + "X");
        speedText.setSelected(true);
        niceVideoPlayer.setSpeed(speeds.get(speedIndex));
        startHideTimer();
    }

    @Override
    public void onSameSpeedSelected() {
        // Picking the current speed only closes the menu and shows the controls again.
        menuLayout.setVisibility(GONE);
        speedRecyclerView.setVisibility(INVISIBLE);
        setTopBottomVisible(true);
    }
}
