/*
 * Plays one video from a URL (with optional request headers) through a MediaPlayer, drawing frames
 * on a TextureView inside a black container that also holds the controller above the picture.
 * setUp only stores the source. start() from the idle state registers with the manager, takes
 * audio focus, builds the player and the TextureView, and adds the view. When the view's
 * SurfaceTexture becomes available, openMediaPlayer binds the source and surface and prepares
 * asynchronously. The MediaPlayer listeners then move mCurrentState and report each change to the
 * controller. Full screen moves the whole container into the activity's content view, and
 * releasePlayer tears everything down back to idle so start() works again.
 */
package com.wellaren.videolib.shortvideo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.wellaren.videolib.NiceUtil;

import java.io.IOException;
import java.util.Map;

/**
 * 短视频播放器：用MediaPlayer解码，TextureView显示画面，ShortVideoPlayerControllerImp盖在画面上。
 * 状态常量与NiceVideoPlayer相同，播放状态和显示模式分别通知控制器。
 */
public class ShortVideoPlayer extends FrameLayout implements IShortVideoPlayer,
        TextureView.SurfaceTextureListener {

    /**
     * Playback states are reported to the controller through onPlayStateChanged, and restart() and
     * pause() branch on them.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    /**
     * 正在缓冲，缓冲区数据足够后恢复播放
     */
    public static final int STATE_BUFFERING_PLAYING = 5;
    /**
     * 正在缓冲，此时暂停了播放器，缓冲区数据足够后仍保持暂停
     */
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;

    /**
     * Display modes use 10 and 11 so they never collide with a state value; they are reported
     * through onPlayModeChanged.
     */
    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;

    private static final String TAG = "ShortVideoPlayer";

    /**
     * Changed both by the public methods and by the MediaPlayer listeners; start() only acts in
     * STATE_IDLE, which releasePlayer restores.
     */
    private int mCurrentState = STATE_IDLE;
    private int mCurrentMode = MODE_NORMAL;

    private Context mContext;
    private AudioManager mAudioManager;
    private MediaPlayer mMediaPlayer;
    /**
     * Holds the TextureView at index 0 with the controller above it; full screen moves this
     * container as a whole, so picture and controls travel together.
     */
    private FrameLayout mContainer;
    private TextureView mTextureView;
    private ShortVideoPlayerControllerImp mController;
    /**
     * The first texture the view supplies, kept for the whole playback so the picture survives the
     * view being detached and attached again.
     */
    private SurfaceTexture mSurfaceTexture;
    /**
     * Wraps mSurfaceTexture; it is created once and reused when restart() opens the same
     * MediaPlayer again.
     */
    private Surface mSurface;
    private String mUrl;
    private Map<String, String> mHeaders;
    /**
     * Last percentage given by the buffering listener.
     */
    private int mBufferPercentage;
    private float mSpeed = 1f;
    /**
     * The speed the current MediaPlayer runs at; a new MediaPlayer starts at 1.
     */
    private float mAppliedSpeed = 1f;
    /**
     * Where playback starts once prepared; 0 is the start.
     */
    private long skipToPosition;

    public ShortVideoPlayer(Context context) {
        this(context, null);
    }

    public ShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // The black background is what shows before the texture draws its first frame.
        mContainer = new FrameLayout(mContext);
        mContainer.setBackgroundColor(Color.BLACK);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(mContainer, params);
    }

    @Override
    public void setUp(String url, Map<String, String> headers) {
        // Only stored; the values are read by the next openMediaPlayer, that is, start() from idle
        // or restart() after completion or error.
        mUrl = url;
        mHeaders = headers;
    }

    /**
     * The controller is put above the picture; a controller set again is first taken off.
     */
    public void setController(ShortVideoPlayerControllerImp controller) {
        mContainer.removeView(mController);
        mController = controller;
        // The controller is reset before it is linked, so it starts from a clean display for this
        // player.
        mController.reset();
        mController.setNiceVideoPlayer(this);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The TextureView is always inserted at index 0, so the controller added here stays above
        // the picture.
        mContainer.addView(mController, params);
    }

    public ShortVideoPlayerControllerImp getController() {
        return mController;
    }

    /**
     * A speed set while not playing is kept and applied when playback starts or resumes, because
     * setting playback params on a paused MediaPlayer would start it.
     */
    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mMediaPlayer != null && (isPlaying() || isBufferingPlaying())) {
            applySpeed();
        }
    }

    private void applySpeed() {
        // The comparison skips redundant calls: with mSpeed 1.5 and mAppliedSpeed 1 the params are
        // set and mAppliedSpeed becomes 1.5, and a second call then does nothing.
        if (mAppliedSpeed != mSpeed) {
            mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed(mSpeed));
            mAppliedSpeed = mSpeed;
        }
    }

    @Override
    public void start() {
        if (mCurrentState == STATE_IDLE) {
            // Only one player plays at a time: the manager releases the one before.
            ShortVideoPlayerManager.getInstance().setPlayer(this);
            // The player is not opened here. Adding the TextureView leads to
            // onSurfaceTextureAvailable once it is attached, and only that callback opens the
            // player, because a surface is needed first.
            initAudioManager();
            initMediaPlayer();
            initTextureView();
            addTextureView();
        } else {
            Log.d(TAG, "ShortVideoPlayer只有在mCurrentState == STATE_IDLE时才能调用start方法.");
        }
    }

    @Override
    public void start(long position) {
        // Read once in onPrepared and then cleared.
        skipToPosition = position;
        start();
    }

    @Override
    public void restart() {
        if (mCurrentState == STATE_PAUSED) {
            // After MediaPlayer.start() the stored speed is applied, because setSpeed defers it
            // while paused.
            mMediaPlayer.start();
            applySpeed();
            mCurrentState = STATE_PLAYING;
            mController.onPlayStateChanged(mCurrentState);
        } else if (mCurrentState == STATE_BUFFERING_PAUSED) {
            mMediaPlayer.start();
            applySpeed();
            mCurrentState = STATE_BUFFERING_PLAYING;
            mController.onPlayStateChanged(mCurrentState);
        } else if (mCurrentState == STATE_COMPLETED || mCurrentState == STATE_ERROR) {
            // reset() returns the MediaPlayer to its idle state so setDataSource can run again. A
            // reset player plays at speed 1, so mAppliedSpeed is set back to make applySpeed apply
            // mSpeed again.
            mMediaPlayer.reset();
            mAppliedSpeed = 1f;
            openMediaPlayer();
        } else {
            Log.d(TAG, "ShortVideoPlayer在mCurrentState == " + mCurrentState + "时不能调用restart()方法.");
        }
    }

    @Override
    public void pause() {
        // The two checks cannot both fire in one call: after the first, the state is STATE_PAUSED,
        // which the second does not match.
        if (mCurrentState == STATE_PLAYING) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
            mController.onPlayStateChanged(mCurrentState);
        }
        if (mCurrentState == STATE_BUFFERING_PLAYING) {
            mMediaPlayer.pause();
            mCurrentState = STATE_BUFFERING_PAUSED;
            mController.onPlayStateChanged(mCurrentState);
        }
    }

    @Override
    public void seekTo(long position) {
        if (mMediaPlayer != null) {
            // The position is in milliseconds, as MediaPlayer uses.
            mMediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public boolean isIdle() {
        return mCurrentState == STATE_IDLE;
    }

    @Override
    public boolean isBufferingPlaying() {
        return mCurrentState == STATE_BUFFERING_PLAYING;
    }

    @Override
    public boolean isBufferingPaused() {
        return mCurrentState == STATE_BUFFERING_PAUSED;
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    @Override
    public boolean isFullScreen() {
        return mCurrentMode == MODE_FULL_SCREEN;
    }

    @Override
    public boolean isNormal() {
        return mCurrentMode == MODE_NORMAL;
    }

    @Override
    public long getDuration() {
        // Returns 0 when no player exists, for example before start() or after releasePlayer.
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    private void initAudioManager() {
        // Focus is requested once per playback cycle; releasePlayer abandons it and clears the
        // field, so the next start() asks again.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void initMediaPlayer() {
        // After releasePlayer this is null, so each new start() gets a fresh MediaPlayer running
        // at speed 1.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mAppliedSpeed = 1f;
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    private void initTextureView() {
        // The view is built once and kept after release; addTextureView puts it back for the next
        // start().
        if (mTextureView == null) {
            mTextureView = new TextureView(mContext);
            mTextureView.setSurfaceTextureListener(this);
        }
    }

    private void addTextureView() {
        // The view is removed first because it may still be in the container, and a view cannot be
        // added while it has a parent.
        mContainer.removeView(mTextureView);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        mContainer.addView(mTextureView, 0, params);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The texture is null on the first availability and again after releasePlayer, so only
        // then is the player opened.
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surfaceTexture;
            openMediaPlayer();
        } else {
            // The view was moved (full screen and back): keep showing on the same texture.
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The texture is released by releasePlayer, not by the view.
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Needs mMediaPlayer, mSurfaceTexture and mController set; start() and restart() ensure the
     * first two.
     */
    private void openMediaPlayer() {
        // 屏幕常亮
        mContainer.setKeepScreenOn(true);
        // Listeners are set before prepareAsync so no callback from the preparation can be missed.
        mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
        mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
        mMediaPlayer.setOnErrorListener(mOnErrorListener);
        mMediaPlayer.setOnInfoListener(mOnInfoListener);
        mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        try {
            mMediaPlayer.setDataSource(mContext.getApplicationContext(), Uri.parse(mUrl), mHeaders);
            if (mSurface == null) {
                mSurface = new Surface(mSurfaceTexture);
            }
            mMediaPlayer.setSurface(mSurface);
            // prepareAsync returns at once; the result arrives through mOnPreparedListener or
            // mOnErrorListener.
            mMediaPlayer.prepareAsync();
            mCurrentState = STATE_PREPARING;
            mController.onPlayStateChanged(mCurrentState);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "打开播放器发生错误", e);
            mCurrentState = STATE_ERROR;
            mController.onPlayStateChanged(mCurrentState);
        }
    }

    private MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // STATE_PLAYING is set later, by MEDIA_INFO_VIDEO_RENDERING_START. Until then setSpeed
            // only stores the speed, and the applySpeed call below applies it.
            mCurrentState = STATE_PREPARED;
            mController.onPlayStateChanged(mCurrentState);
            mp.start();
            applySpeed();
            // start(position) is used when the clarity changes, to go on from the same point.
            if (skipToPosition > 0) {
                // For example, start(30000) seeks to 30000 ms once playing. The value is cleared
                // afterwards so a later restart() begins at the start.
                mp.seekTo((int) skipToPosition);
            }
            skipToPosition = 0;
        }
    };

    private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The player is left in place; restart() from here resets it and opens the same URL
            // again.
            mCurrentState = STATE_COMPLETED;
            mController.onPlayStateChanged(mCurrentState);
            // 清除屏幕常亮
            mContainer.setKeepScreenOn(false);
        }
    };

    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // 直播流播放时去调用mediaPlayer.getDuration会导致-38和-2147483648错误，忽略该错误
            if (what != -38 && what != -2147483648 && extra != -38 && extra != -2147483648) {
                mCurrentState = STATE_ERROR;
                mController.onPlayStateChanged(mCurrentState);
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        }
    };

    private MediaPlayer.OnInfoListener mOnInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // The first rendered frame, not onPrepared, is what moves the state to STATE_PLAYING.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // 播放器开始渲染
                mCurrentState = STATE_PLAYING;
                mController.onPlayStateChanged(mCurrentState);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                // MediaPlayer暂时不播放，以缓冲更多的数据
                if (mCurrentState == STATE_PAUSED || mCurrentState == STATE_BUFFERING_PAUSED) {
                    mCurrentState = STATE_BUFFERING_PAUSED;
                } else {
                    mCurrentState = STATE_BUFFERING_PLAYING;
                }
                mController.onPlayStateChanged(mCurrentState);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                // 填充缓冲区后，MediaPlayer恢复播放/暂停
                if (mCurrentState == STATE_BUFFERING_PLAYING) {
                    mCurrentState = STATE_PLAYING;
                    mController.onPlayStateChanged(mCurrentState);
                }
                if (mCurrentState == STATE_BUFFERING_PAUSED) {
                    mCurrentState = STATE_PAUSED;
                    mController.onPlayStateChanged(mCurrentState);
                }
            }
            return true;
        }
    };

    private MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            mBufferPercentage = percent;
        }
    };

    /**
     * 全屏，将mContainer(内部包含mTextureView和mController)从当前容器中移除，并添加到android.R.content中.
     */
    @Override
    public void enterFullScreen() {
        if (mCurrentMode == MODE_FULL_SCREEN) return;

        Activity activity = NiceUtil.scanForActivity(mContext);
        // The window is switched to full screen and landscape before the container is moved into
        // the activity's content view.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        // Moving the container detaches and reattaches the TextureView; onSurfaceTextureAvailable
        // then takes its else branch and keeps the same texture.
        this.removeView(mContainer);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.addView(mContainer, params);

        mCurrentMode = MODE_FULL_SCREEN;
        mController.onPlayModeChanged(mCurrentMode);
    }

    /**
     * 退出全屏，移除mTextureView和mController，并添加到非全屏的容器中。
     *
     * @return true退出全屏.
     */
    @Override
    public boolean exitFullScreen() {
        if (mCurrentMode == MODE_FULL_SCREEN) {
            // Mirrors enterFullScreen: it restores the window flags, asks for portrait, and moves
            // the container back into this view.
            Activity activity = NiceUtil.scanForActivity(mContext);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            contentView.removeView(mContainer);
            LayoutParams params = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            this.addView(mContainer, params);

            mCurrentMode = MODE_NORMAL;
            mController.onPlayModeChanged(mCurrentMode);
            return true;
        }
        // false tells the caller that nothing changed because the player was not in full screen.
        return false;
    }

    @Override
    public void releasePlayer() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(null);
            mAudioManager = null;
        }
        if (mMediaPlayer != null) {
            // The player is released before the surface and texture, so it has stopped drawing
            // into them before they are freed.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mContainer.removeView(mTextureView);
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        // Only the state returns to idle; the mode and the controller are left to release().
        mCurrentState = STATE_IDLE;
    }

    public void release() {
        // 退出全屏
        if (isFullScreen()) {
            // Full screen is left first so the container is back inside this view before teardown,
            // and the mode is then forced to normal in any case.
            exitFullScreen();
        }
        mCurrentMode = MODE_NORMAL;

        // 释放播放器
        releasePlayer();

        // 恢复控制器
        if (mController != null) {
            // The controller is reset after the player is gone, because releasePlayer does not
            // notify it of the return to idle.
            mController.reset();
        }
    }
}
