/*
 * Plays a video URL with the Aliyun player into a given SurfaceView, and keeps up to two sets of
 * seek bar and time labels in sync with playback. The player is created lazily, only once the
 * surface has first been created, so setUrl and startPlayback do nothing useful before then. After
 * the player reports it is prepared, a repeating runnable on the handler pushes the current
 * position to the bars once a second. Dragging a bar pauses those updates until the player reports
 * the seek finished. Player info and error codes are turned into code/message pairs for an
 * optional listener, and release must be called to stop the runnable, drop the wake lock taken in
 * the constructor and destroy the player.
 */
package cn.cyvovan.ycyhlive.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.bean.event.PostEventType;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;

import org.greenrobot.eventbus.EventBus;

/**
 * 阿里云播放器
 */

public class AliMediaPlayUtil {

    private Context context;

    /**
     * Stays null until surfaceCreated calls initPlayer, and becomes null again after release;
     * every public method checks it for that reason.
     */
    private AliVcMediaPlayer mPlayer = null;
    private SurfaceHolder mSurfaceHolder = null;
    private SurfaceView mSurfaceView = null;
    private PowerManager.WakeLock mWakeLock = null;
    /**
     * Shared gate between the seek bar listeners and updateProgress: false while the user drags,
     * so the timer does not move the thumb, and set back to true only by the seek-complete
     * callback.
     */
    private boolean progressUpdatable = true;

    private SeekBar seekBar;
    private TextView seekTimeText;
    private TextView totalTimeText;
    private SeekBar secondSeekBar;
    private TextView secondSeekTimeText;
    private TextView secondTotalTimeText;

    private String url;

    /**
     * Keeps the player tied to the surface's lifecycle, because the player can only render while a
     * live Surface exists.
     */
    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width,
                                   int height) {
            if (mPlayer != null) {
                mPlayer.setSurfaceChanged();
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder surfaceholder) {
            // The first surface creation builds the player. Later creations, such as after the
            // view was hidden and shown again, re-attach the new Surface to the existing player.
            surfaceholder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            surfaceholder.setKeepScreenOn(true);
            if (mPlayer != null) {
                if (mSurfaceView != null) {
                    mPlayer.setVideoSurface(mSurfaceView.getHolder()
                            .getSurface());
                }
            } else {
                initPlayer();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceholder) {
            if (mPlayer != null) {
                // Detaches the player from the dying Surface but keeps the player itself, so
                // surfaceCreated can re-attach it later.
                mPlayer.releaseVideoSurface();
            }
        }

    };

    /**
     * Created without a Looper, so it runs on the looper of the thread that constructs this
     * object. A message with what 6 seeks to arg1, in the same units as getDuration.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6: {
                    mPlayer.seekTo(msg.arg1);
                    break;
                }
            }
        }
    };

    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPlayer.isPlaying()) {
                updateProgress(mPlayer.getCurrentPosition());
            }
            // Reposts itself every 1000 ms whether or not the player is playing. The loop ends
            // only when release removes it.
            handler.postDelayed(this, 1000);
        }
    };

    public AliMediaPlayUtil(Context context, SurfaceView sfv){

        this.context = context;

        mSurfaceView = sfv;
        mSurfaceView.setZOrderOnTop(false);
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(mSurfaceCallback);
        // The wake lock is taken as soon as the object exists and is held until release, not just
        // while video plays.
        acquireWakeLock();
    }

    /**
     * 设置progressbar,时间显示
     * @param progressBar 播放进度条
     * @param seekTimeText 已播放时间显示
     * @param totalTimeText 总时间显示
     */
    public void setProgressViews(SeekBar progressBar, TextView seekTimeText, TextView totalTimeText) {
        this.seekBar = progressBar;
        this.seekTimeText = seekTimeText;
        this.totalTimeText = totalTimeText;
    }

    /**
     * 设置progressbar,时间显示
     * @param progressBar 播放进度条
     * @param seekTimeText 已播放时间显示
     * @param totalTimeText 总时间显示
     */
    public void setSecondProgressViews(SeekBar progressBar, TextView seekTimeText, TextView totalTimeText) {
        this.secondSeekBar = progressBar;
        this.secondSeekTimeText = seekTimeText;
        this.secondTotalTimeText = totalTimeText;
    }

    public interface AliMediaPlayResponseListener {
        public void onStatusChanged(int code, String msg);
    }

    private AliMediaPlayResponseListener responseListener;

    public void setResponseListener(AliMediaPlayResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void setUrl(String url){
        this.url = url;
    }

    /**
     * 播放url地址
     */
    public void startPlayback(){
        // Ignores the call while the player is not yet created or the URL is null or empty, so the
        // caller must retry after the surface exists.
        if ((mPlayer != null && null != url && !"".equals(url))){
            mPlayer.prepareAndPlay(url);
        }
    }

    /**
     * 重新播放
     */
    public void resume(){
        if (mPlayer != null)
            mPlayer.play();
    }

    /**
     * 暂停播放返回
     */
    public void pause(){
        if (mPlayer != null && mPlayer.isPlaying())
            mPlayer.pause();
    }

    /**
     * 停止播放
     */
    public void stop(){
        if (mPlayer != null && mPlayer.isPlaying())
            mPlayer.stop();
    }
    /**
     * 是否正在播放
     */
    public boolean isPlaying(){
        return mPlayer != null ? mPlayer.isPlaying() : false;
    }

    /**
     * 释放资源
     */
    public void release(){
        if (mPlayer != null){
            // Must happen before mPlayer is cleared, because the runnable would otherwise keep
            // posting itself after teardown.
            handler.removeCallbacks(progressRunnable);
        }
        releaseWakeLock();
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.destroy();
            mPlayer = null;
        }
        // The surface callback stays registered on the view's holder. The view and holder
        // references are cleared so this object no longer holds them.
        mSurfaceView = null;
        mSurfaceHolder = null;
    }


    private boolean initPlayer() {
        if (mPlayer == null) {
            // Passing the SurfaceView lets the player draw there from the start. The listeners
            // below drive the progress bars and the status callbacks.
            mPlayer = new AliVcMediaPlayer(context, mSurfaceView);

				/*
				 * 设置监听回调
				 */
            mPlayer.setPreparedListener(new VideoPreparedListener());
            mPlayer.setErrorListener(new VideoErrorListener());
            mPlayer.setInfoListener(new VideoInfolistener());
            mPlayer.setSeekCompleteListener(new VideoSeekCompletelistener());
            mPlayer.setCompletedListener(new VideoCompletelistener());
            mPlayer.setStopedListener(new VideoStopListener());

            ((Activity) context).getIntent().getExtras();

            mPlayer.setDefaultDecoder(1);
        }

        return true;
    }

    private void updateDuration(int duration) {
        // Rounds milliseconds to whole seconds, e.g. 125400 gives 125.4 + 0.5 = 125.9, which
        // truncates to 125 s and then to 2 minutes and 5 seconds.
        int seconds = (int) (duration / 1000.0f + 0.5f);
        int fen = seconds / 60;
        int miao = seconds % 60;

        if (this.totalTimeText != null) {
            // Minutes and seconds are joined without zero padding, so 125 s shows as "2:5".
            this.totalTimeText.setText(fen + ":" + miao);
        }
        if (this.secondTotalTimeText != null) {
            this.secondTotalTimeText.setText(fen + ":" + miao);
        }
        if (this.seekBar != null) {
            this.seekBar.setMax(duration);
            // Bar units match the duration, so a key press moves the thumb by 10000 units, which
            // is 10 s when the values are milliseconds.
            this.seekBar.setKeyProgressIncrement(10000);
            this.seekBar.setProgress(0);
            this.seekBar.setSecondaryProgress(0);
            // Replaces any earlier listener each time a video is prepared. The listener shows the
            // thumb position using the same rounding as the total time label.
            this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekbar, int progress,
                                              boolean fromuser) {

                    int seconds = (int) (progress / 1000.0f + 0.5f);
                    int fen = seconds / 60;
                    int miao = seconds % 60;
                    String strProgress = String.format("%1$d:%2$d", fen,
                            miao);
                    seekTimeText.setText(strProgress);

                }

                public void onStartTrackingTouch(SeekBar seekbar) {
                    // Stops the timer from overwriting the thumb while the user drags.
                    progressUpdatable = false;
                }

                public void onStopTrackingTouch(SeekBar seekbar) {
                    int progress = seekbar.getProgress();
                    // Seeks to the dropped position. The timer stays paused until
                    // VideoSeekCompletelistener sets progressUpdatable back to true.
                    mPlayer.seekTo(progress);
                }
            });
        }

        // Same setup as the first bar, writing to the second time label, so both bars drive the
        // same player and share one drag flag.
        if (this.secondSeekBar != null) {
            this.secondSeekBar.setMax(duration);
            this.secondSeekBar.setKeyProgressIncrement(10000);
            this.secondSeekBar.setProgress(0);
            this.secondSeekBar.setSecondaryProgress(0);
            this.secondSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekbar, int progress,
                                              boolean fromuser) {

                    int seconds = (int) (progress / 1000.0f + 0.5f);
                    int fen = seconds / 60;
                    int miao = seconds % 60;
                    String strProgress = String.format("%1$d:%2$d", fen,
                            miao);
                    secondSeekTimeText.setText(strProgress);

                }

                public void onStartTrackingTouch(SeekBar seekbar) {
                    progressUpdatable = false;
                }

                public void onStopTrackingTouch(SeekBar seekbar) {
                    int progress = seekbar.getProgress();
                    mPlayer.seekTo(progress);
                }
            });
        }
    }

    private void updateProgress(int currentPosition) {
        // Only the main progress is set. The time labels are refreshed by each bar's
        // onProgressChanged, which also fires for these programmatic changes.
        if (progressUpdatable) {
            if (this.seekBar != null) {
                this.seekBar.setProgress(currentPosition);
            }

            if (this.secondSeekBar != null) {
                this.secondSeekBar.setProgress(currentPosition);
            }
        }
    }


    private class VideoPreparedListener implements
            MediaPlayer.MediaPlayerPreparedListener {
        @Override
        public void onPrepared() {
            if (mPlayer != null) {
                // Duration is read only after preparation, when it becomes known. The timer then
                // starts with a first tick one second later.
                mPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                updateDuration(mPlayer.getDuration());
                handler.postDelayed(progressRunnable, 1000);
            }

        }

    }

    private class VideoSeekCompletelistener implements
            MediaPlayer.MediaPlayerSeekCompleteListener {

        @Override
        public void onSeekCompleted() {
            // Resumes timer-driven progress after a drag, because it is the only place the flag is
            // set back to true.
            progressUpdatable = true;
        }

    }

    private class VideoCompletelistener implements
            MediaPlayer.MediaPlayerCompletedListener {

        @Override
        public void onCompleted() {
            ToastUtils.showToast(context, "播放结束");
            // Besides the toast, posts a PlayFinish event so other EventBus subscribers can react
            // to the end of the video.
            EventBus.getDefault().post(new PostEventType<>(PostEventType.PostMsgType.PlayFinish));
        }

    }

    private class VideoStopListener implements
            MediaPlayer.MediaPlayerStopedListener {

        @Override
        public void onStopped() {
            ToastUtils.showToast(context, "播放暂停");
        }
    }


    private class VideoErrorListener implements
            MediaPlayer.MediaPlayerErrorListener {

        @Override
        public void onError(int what, int extra) {
            if (mPlayer != null) {
                // Switches on the player's own error code, not on the what or extra arguments.
                // Every listed code resets the player, only some also notify the listener, and
                // codes not listed are ignored.
                switch (mPlayer.getErrorCode()) {
                    case 401:
                        notifyStatus(401, "视频资源或者网络不可用");
                        mPlayer.reset();
                        break;
                    case 402:
                        mPlayer.reset();
                        break;
                    case 501:
                        mPlayer.reset();
                        break;
                    case 502:
                        mPlayer.reset();
                        break;
                    case 503:
                        mPlayer.reset();
                        break;
                    case 504:
                        notifyStatus(504, "视频资源或者网络不可用");
                        mPlayer.reset();
                        break;
                    case 505:
                        mPlayer.reset();
                        break;
                    case 510:
                        notifyStatus(510, "资源访问失败,请重试");
                        mPlayer.reset();
                        break;
                    case 511:
                        notifyStatus(511, "缓冲超时,请确认网络连接正常后重试");
                        mPlayer.reset();
                        break;
                    default:
                        break;
                }

            }
        }

    }

    private class VideoInfolistener implements MediaPlayer.MediaPlayerInfoListener {

        @Override
        public void onInfo(int what, int extra) {

            switch (what) {
                case 3:
                    if (mPlayer != null) {
                    }
                    break;
                // These info codes are forwarded to the listener unchanged, together with a fixed
                // Chinese status text.
                case 101:
                    notifyStatus(101,"加载中");
                    break;
                case 102:
                    notifyStatus(102,"加载完成");
                    break;
                case 104:
                    notifyStatus(104,"网络异常");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 申请设备电源锁
     */
    private void acquireWakeLock() {
        // The lock object is created once and reused. Each call acquires it again.
        if (null == mWakeLock) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "SmsSyncService.sync() wakelock.");
        }
        mWakeLock.acquire();
    }

    /**
     * 释放设备电源锁
     */
    private void releaseWakeLock() {
        if (null != mWakeLock) {
            // The reference is nulled so a second release call does nothing.
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * 通知状态通知
     * @param code
     * @param message
     */
    void notifyStatus(int code,String message){
        // Without a listener set, status changes are simply dropped.
        if(this.responseListener != null){
            this.responseListener.onStatusChanged(code, message);
        }
    }

}
