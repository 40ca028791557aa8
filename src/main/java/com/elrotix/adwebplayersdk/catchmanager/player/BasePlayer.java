/*
 * Wraps one Android MediaPlayer and registers itself as its prepare, completion, buffering and
 * error listener. An EnumPlayState value decides what play, pause, seek and the getters do. play
 * either resumes a paused track or resets and prepares the URL asynchronously; onPrepared then
 * starts playback, applies any pending start position and reports the duration. A Timer posts a
 * message each second while playing, and the Handler reports the position as PLAYER_POSITION.
 * Events go to the PlayCallBack, which must be set before preparing, because the callbacks call it
 * without a null check.
 */
package com.elrotix.adwebplayersdk.catchmanager.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public abstract  class BasePlayer implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, IPlayback {
    /**
     * When set, onBufferingUpdate forwards every update to it; while null, updates are dropped.
     */
    private MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener;// 收之用户外部
    /**
     * When set, it takes over error handling: onError returns its result and sends no PLAYER_ERROR
     * event.
     */
    private MediaPlayer.OnErrorListener mErrorListener;
    protected static final String subTAG = BasePlayer.class.getSimpleName();

    protected String mPlayUrl;

    protected MediaPlayer mediaPlayer;

    /**
     * Set by onError and cleared by prepareSelf and releasePlayer; while true, onCompletion
     * reports nothing.
     */
    protected boolean isErrorHappen = false;//是否错误发生

    protected int mEnumPlayState;

    protected PlayCallBack mPlayCB;

    /**
     * Start position in milliseconds for the next onPrepared, which seeks to it and clears it; 0
     * means start from the beginning.
     */
    protected int mInitProgress = 0;

    private Timer mTimer = new Timer();
    /**
     * Runs on the Timer's own thread, so it only posts a message and leaves reading the position
     * and calling back to the Handler.
     */
    TimerTask mTimerTask = new TimerTask() {

        @Override
        public void run() {
            if (mediaPlayer == null)
                return;
            if (mediaPlayer.isPlaying() ) {
                handleProgress.sendEmptyMessage(0);
            }
        }
    };
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * constructs this player; that thread needs a Looper.
     */
    Handler handleProgress = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A message still queued after releasePlayer sets mediaPlayer to null
                    // reaches this line, so it is skipped then.
                    if (mediaPlayer == null)
                        break;
                    int position = mediaPlayer.getCurrentPosition();
                    mPlayCB.onPlayerEvent(IPlayback.PLAYER_POSITION, position + "");

                    break;

                default:
                    break;
            }
        }
    };

    /**
     * The timer starts at once with no initial delay and keeps ticking until the Timer is
     * cancelled; releasePlayer cancels it.
     */
    public BasePlayer() {
        this.mediaPlayer = new MediaPlayer();
        addListener(mediaPlayer);
        // Starting in MPS_STOP makes the first play go through prepareSelf.
        mEnumPlayState = EnumPlayState.MPS_STOP;
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    public void setOnBuffUpdateListener(MediaPlayer.OnBufferingUpdateListener listener){
     mBufferingUpdateListener=listener;
    }
    public void setOnErrorListener(MediaPlayer.OnErrorListener errorListener){
        mErrorListener=errorListener;
    }
    protected MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
    private void addListener(MediaPlayer mediaPlayer) {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if(mBufferingUpdateListener!=null)
           mBufferingUpdateListener.onBufferingUpdate(mp, percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.i(subTAG, "onCompletion isErrorHappen =s" + isErrorHappen);
        // Returning false from onError makes MediaPlayer call onCompletion afterwards, so this
        // flag keeps a failed track from being reported as completed.
        if (!isErrorHappen) {
            mEnumPlayState = EnumPlayState.MPS_STOP;
            mPlayCB.onPlayerEvent(IPlayback.PLAYER_COMEPLITION, "onCompletion");
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        isErrorHappen = true;
        if (mErrorListener != null) {
           return mErrorListener.onError(mp, what, extra);
        } else {
            // The text has no separator, e.g. what 1 and extra 2 give "what:1reason:2".
            mPlayCB.onPlayerEvent(IPlayback.PLAYER_ERROR, "what:" + what + "reason:" + extra);
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.i(subTAG, "onPrepared");
        mPlayCB.onPlayerEvent(PLAYER_PREPARED, "onPrepared");
        mEnumPlayState = EnumPlayState.MPS_PARECOMPLETE;
        mediaPlayer.start();
        // The seek comes after start, and the value is cleared so a later prepare starts at 0
        // unless setInitPlayProgress is called again.
        if (mInitProgress != 0) {
            mediaPlayer.seekTo(mInitProgress);
            mInitProgress = 0;
        }
        mEnumPlayState = EnumPlayState.MPS_PLAYING;
        mPlayCB.onPlayerEvent(PLAYER_DURATION, mp.getDuration() + "");
    }

    @Override
    public boolean play(String path) {
        boolean isSuccess = true;
        Log.i(subTAG, "play mEnumPlayState = " + mEnumPlayState);
        this.mPlayUrl = path;
        // Only MPS_PAUSE resumes, and it continues the current source even though mPlayUrl was
        // just replaced; every other state, PLAYING included, resets and prepares path from the
        // start.
        switch (mEnumPlayState) {
            case EnumPlayState.MPS_PAUSE:
                this.mediaPlayer.start();
                mEnumPlayState = EnumPlayState.MPS_PLAYING;
                break;
            default:
                // True only means the asynchronous prepare was started; a null path or an
                // IOException from setDataSource gives false.
                isSuccess = prepareSelf();
                break;
        }
        return isSuccess;

    }

    @Override
    public void playUrl(String url) {
        this.play(url);
    }

    @Override
    public void setInitPlayProgress(int progress) {
        mInitProgress = progress;
    }

    @Override
    public boolean pause() {
        boolean isSuccess = false;
        Log.i(subTAG, "pause mEnumPlayState = " + mEnumPlayState);
        // Only a playing player pauses; in any other state nothing happens and false is returned.
        switch (mEnumPlayState) {
            case EnumPlayState.MPS_PLAYING:
                this.mediaPlayer.pause();
                mEnumPlayState = EnumPlayState.MPS_PAUSE;
                isSuccess = true;
                break;

            default:
                break;
        }
        return isSuccess;
    }

    @Override
    public boolean isPause() {
        return mEnumPlayState == EnumPlayState.MPS_PAUSE;
    }

    @Override
    public void stop() {
        Log.i(subTAG, "stop");
        this.mediaPlayer.stop();
        mEnumPlayState = EnumPlayState.MPS_STOP;
    }

    @Override
    public int getProgress() {
        int progress = 0;
        // Current position in PLAYING, PAUSE and STOP; 0 in INVALID, PARESYNC and PARECOMPLETE.
        switch (mEnumPlayState) {
            case EnumPlayState.MPS_PLAYING:
            case EnumPlayState.MPS_PAUSE:
            case EnumPlayState.MPS_STOP:
                progress = mediaPlayer.getCurrentPosition();
                break;
            default:
                progress = 0;
                break;
        }
        return progress;
    }

    @Override
    public int getDuration() {
        int duration = 0;
        // Duration is read only in PAUSE, PLAYING and PARECOMPLETE; STOP, PARESYNC and INVALID
        // give 0.
        switch (mEnumPlayState) {
            case EnumPlayState.MPS_PAUSE:
            case EnumPlayState.MPS_PLAYING:
            case EnumPlayState.MPS_PARECOMPLETE:
                duration = mediaPlayer.getDuration();
                break;
            default:
                duration = 0;
                break;
        }
        return duration;

    }

    @Override
    public boolean seekTo(int value) {
        Log.i(subTAG, "seekTo = " + value);
        int revseValue = 0;
        // Seeks only while paused or playing, using the clamped value; other states do nothing,
        // and false is returned in every case.
        switch (mEnumPlayState) {

            case EnumPlayState.MPS_PAUSE:
            case EnumPlayState.MPS_PLAYING:

                mediaPlayer.seekTo(reviceSeekValue(value));
                revseValue = reviceSeekValue(value);
                mediaPlayer.seekTo(revseValue);
                break;
            case EnumPlayState.MPS_PARESYNC:
            case EnumPlayState.MPS_STOP:

            break;
        }
        return false;
    }

    private int reviceSeekValue(int value) {
        // Clamps to 0..duration: with a duration of 60000, -5 becomes 0, 70000 becomes 60000 and
        // 30000 stays as it is.
        value = value < 0 ? 0 : value;
        value = value > mediaPlayer.getDuration() ? mediaPlayer.getDuration()
                : value;
        return value;
    }

    @Override
    public void releasePlayer() {
        this.mPlayUrl = null;
        // A cancelled Timer cannot be scheduled again and mediaPlayer is null afterwards, so this
        // instance has no player to use after release.
        mTimer.cancel();
        this.mediaPlayer.reset();
        this.mediaPlayer.release();
        this.isErrorHappen = false;
        this.mediaPlayer = null;
        mInitProgress = 0;


    }

    @Override
    public void setPlayCallBack(PlayCallBack cb) {
        this.mPlayCB = cb;

    }

    /**
     * reset returns the player to idle, which setDataSource needs on a player used before, and the
     * error flag is cleared for the new track. A null URL leaves MPS_STOP and returns false, and
     * an IOException leaves MPS_INVALID. Otherwise the state is MPS_PARESYNC until onPrepared
     * runs.
     */
    protected boolean prepareSelf() {
        boolean isPrepared = false;
        Log.i(subTAG, "prepareSelf");
        mediaPlayer.reset();
        isErrorHappen = false;
        if (mPlayUrl == null) {
            mEnumPlayState = EnumPlayState.MPS_STOP;
        } else {
            try {
                mediaPlayer.setDataSource(mPlayUrl);
            } catch (IOException e) {
                e.printStackTrace();
                mEnumPlayState = EnumPlayState.MPS_INVALID;
                return false;
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            Log.i(subTAG, "prepareAsync path = " + mPlayUrl);
            mEnumPlayState = EnumPlayState.MPS_PARESYNC;
            isPrepared = true;
        }
        return isPrepared;
    }

}
