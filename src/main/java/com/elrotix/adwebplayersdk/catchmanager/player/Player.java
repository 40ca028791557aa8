/*
 * Abstract video player that draws into a SurfaceView, keeps a SeekBar in step and hands every
 * event to the subclass's onPlayerEvent. It declares its own mediaPlayer, which hides the base
 * class's field. Every method here uses this player, made on the first surfaceCreated, while the
 * one built by the BasePlayer constructor stays separate. So playUrl needs the surface to exist
 * first; it prepares synchronously, and onPrepared starts playback and reports the duration. A
 * second Timer posts a message each second while playing, and the Handler reports the position and
 * moves the bar. Destroying the surface pauses and remembers the position, and the next
 * surfaceCreated resumes.
 */
package com.elrotix.adwebplayersdk.catchmanager.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public abstract class Player extends BasePlayer implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback,
        MediaPlayer.OnErrorListener {

    private int videoWidth;
    private int videoHeight;
    final static String subTAG = Player.class.getSimpleName();
    /**
     * Null until the first surfaceCreated and again after releasePlayer.
     */
    public MediaPlayer mediaPlayer; // 媒体播放器
    private SurfaceHolder surfaceHolder;
    private SeekBar skbProgress;// 进度条

    /**
     * Runs alongside the BasePlayer timer; releasePlayer cancels both.
     */
    private Timer mTimer = new Timer();

    private String mPlayUrl;

    /**
     * True until surfaceCreated has made mediaPlayer, so later surfaces reuse the same player.
     */
    private boolean bNew=true;
    /**
     * Milliseconds saved by surfaceDestroyed; a value above 0 makes the next surfaceCreated start
     * playback again and reset it to 0.
     */
    private int position;

    private SurfaceView mSurfaceView;
    private Context mContext;

    /**
     * Same values as the IPlayback constants, so subclasses can match either name.
     */
    public static final int PLAYER_ERROR = 0x10000;
    // 播放器准备好事件
    public static final int PLAYER_PREPARED = PLAYER_ERROR + 1;
    // 播放总时间
    public static final int PLAYER_DURATION = PLAYER_PREPARED + 1;
    public static final int PLAYER_POSITION = PLAYER_DURATION + 1;
    public static final int PLAYER_COMEPLITION = PLAYER_POSITION + 1;

    TimerTask mTimerTask = new TimerTask() {

        @Override
        public void run() {
            // The local copy keeps the null check and the calls on one reference while
            // releasePlayer may clear the field.
            MediaPlayer player = mediaPlayer;
            if (player == null)
                return;
            // No update while the bar is pressed, so the thumb does not jump under the user's
            // finger.
            if (player.isPlaying() && !skbProgress.isPressed()) {
                handleProgress.sendEmptyMessage(0);
            }
        }
    };
    Handler handleProgress = new Handler() {

        public void handleMessage(android.os.Message msg) {

            int position = 0;
            MediaPlayer player = mediaPlayer;
            if (player == null)
                return;
            switch (msg.what) {
                case 0:
                    position = player.getCurrentPosition();
                    // The subclass hears the position before the bar moves.
                    onPlayerEvent(PLAYER_POSITION,position+"");

                    int duration = player.getDuration();
                    if (duration > 0) {
                        // E.g. position 45000, duration 90000 and max 100 give 50; a zero duration
                        // leaves the bar as it is.
                        long pos = skbProgress.getMax() * (position) / duration;
                        skbProgress.setProgress((int) pos);
                    }
                    break;
                // Sent by seekto; maps the bar back to milliseconds, e.g. progress 50, max 100 and
                // duration 90000 seek to 45000.
                case 1:
                    int duration1 = player.getDuration();
                    int position1=skbProgress.getProgress();
                    int msec=duration1*position1/skbProgress.getMax();
                    Log.d("seek","pos:"+position1+"msc"+msec);
                    player.seekTo(msec);
                    break;
                default:
                    break;
            }
        }
    };

    public Player(Context _context, SurfaceView surfaceView, SeekBar skb) {
        super();
        this.mContext = _context;
        this.skbProgress = skb;
        // surfaceView may be null here; setPlayView can attach a view later and needs a non-null
        // one.
        if (surfaceView != null) {
            this.mSurfaceView = surfaceView;
            this.surfaceHolder = surfaceView.getHolder();// SurfaceHolder
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);// 设置Surface不维护自己的缓冲区，而是等待屏幕的渲染引擎将内容推送到用户面前
        }

        mTimer.schedule(mTimerTask, 0, 1000);

    }

    public void setPlayView(SurfaceView surfaceView, SeekBar skb) {
        this.skbProgress = skb;
        this.mSurfaceView = surfaceView;
        this.surfaceHolder = surfaceView.getHolder();// SurfaceHolder
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);// 设置Surface不维护自己的缓冲区，而是等待屏幕的渲染引擎将内容推送到用户面前
    }

    /**
     * Starts without any state check.
     */
    public void play() {
        mediaPlayer.start();
    }


    public void seekto() {
        if (mediaPlayer.isPlaying()) {
            // The seek itself is done on the Handler's thread through message 1.
            handleProgress.sendEmptyMessage(1);
        }
    }

    public boolean seekTo(int msec) {
        // Skipped after release; false is returned in every case.
        if (mediaPlayer != null)
            mediaPlayer.seekTo(msec);
        return false;
    }


    /**
     * 播放指定地址
     *
     * @param path
     */
    public void playUrl(String path) {
        // The URL is kept for the private play helper. The synchronous prepare returns once the
        // source is ready, and onPrepared starts it. The bar goes back to 0 only on success, and
        // failures are sent as PLAYER_ERROR with the exception text.
        mPlayUrl = path;
        try {
            // reset first so setDataSource is accepted on a player already used.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setDisplay(mSurfaceView.getHolder());
            mediaPlayer.prepare(); // 准备

            skbProgress.setProgress(0);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            onPlayerEvent(PLAYER_ERROR, e.toString());
        } catch (IllegalStateException e) {
            e.printStackTrace();
            onPlayerEvent(PLAYER_ERROR, e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            onPlayerEvent(PLAYER_ERROR, e.toString());
        }
    }

    /**
     * Like playUrl but with the given holder; any exception is only printed.
     */
    private void play(int position, SurfaceHolder holder) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mPlayUrl);
            mediaPlayer.setDisplay(holder);
            mediaPlayer.prepare(); // 准备
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Toggles: pauses if playing, otherwise starts; returns false either way.
     */
    public boolean pause() {// 暂停
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
        else mediaPlayer.start();
        return false;
    }

    public void stop() {
        Log.d(subTAG, "stop play");
        // Skipped after release, when mediaPlayer is null.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            skbProgress.setProgress(0);
        }

    }

    public void releasePlayer() {
        mTimer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The base class's MediaPlayer and timer go too.
        super.releasePlayer();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        Log.e("mediaPlayer", "surface changed");
    }

    /**
     * Resumes where surfaceDestroyed paused, reattaching the new holder. bNew makes the player
     * only on the first surface.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Later surfaces are attached to the existing player.
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(holder);
            }
            if (position > 0) {
                Log.e("position", "position" + position);
                mediaPlayer.start();
                position = 0;
            }
            if(bNew) {
                // The listeners are this class's overrides, and the stream type is set before any
                // prepare.
                mediaPlayer = new MediaPlayer();// 创建MediaPlayer
                mediaPlayer.setDisplay(holder);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnErrorListener(this);
                bNew=false;
            }
        } catch (Exception e) {
            Log.e("mediaPlayer", "error", e);
        }
        Log.e("mediaPlayer", "surface created");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        Log.e("mediaPlayer", "surface destroyed");
        // The position is saved only while playing, so a paused video is not restarted by the next
        // surfaceCreated.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                position = mediaPlayer.getCurrentPosition();
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        onPlayerEvent(PLAYER_PREPARED, "onPrepared");

        videoWidth = mediaPlayer.getVideoWidth();
        videoHeight = mediaPlayer.getVideoHeight();

        if (videoHeight != 0 && videoWidth != 0) {
        }
        // Playback starts as soon as prepare ends.
        mp.start();

        onPlayerEvent(PLAYER_DURATION, mp.getDuration() + "");

        Log.e("mediaPlayer", "onPrepared");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Unlike BasePlayer, no error flag is checked, so an error followed by completion yields
        // both events.
        onPlayerEvent(PLAYER_COMEPLITION, "onCompletion");
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // percent goes straight into the secondary progress; currentProgress is only logged.
        skbProgress.setSecondaryProgress(percent);
        int currentProgress = skbProgress.getMax()
                * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration();
        Log.e(currentProgress + "% play", percent + "% buffer");
    }

    public abstract boolean onPlayerEvent(int eventType, String eventDescription);

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        onPlayerEvent(PLAYER_ERROR, "what:" + what + "reason:" + extra);
        // False lets MediaPlayer call onCompletion after the error, so subclasses then also get
        // PLAYER_COMEPLITION.
        return false;
    }

    /**
     * Turns bar progress into milliseconds on each change and seeks there when the user lets go,
     * e.g. progress 50 with max 100 and duration 90000 stores 45000.
     */
    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        int progress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            this.progress = progress * mediaPlayer.getDuration()
                    / seekBar.getMax();

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // seekTo()的参数是相对与影片时间的数字，而不是与seekBar.getMax()相对的数字
            mediaPlayer.seekTo(progress);

        }

    }
}
