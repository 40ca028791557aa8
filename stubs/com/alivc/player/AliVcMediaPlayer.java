// Stand-in for the old Aliyun player SDK (com.alivc.player), which no registry serves: it cannot play.
package com.alivc.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;

/** Nothing can be decoded: prepareAndPlay() reports {@link #ERROR_CANNOT_PLAY} to the error listener. */
public class AliVcMediaPlayer implements MediaPlayer {
    /** Error code after a failed prepare: no stream can be played here. */
    public static final int ERROR_CANNOT_PLAY = 504;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayerErrorListener errorListener;
    private int errorCode;

    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
    }

    public void prepareAndPlay(String url) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                errorCode = ERROR_CANNOT_PLAY;
                if (errorListener != null) {
                    errorListener.onError(ERROR_CANNOT_PLAY, 0);
                }
            }
        });
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void reset() {
        errorCode = 0;
    }

    public void destroy() {
    }

    public void seekTo(int msec) {
    }

    public boolean isPlaying() {
        return false;
    }

    public int getDuration() {
        return 0;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setVideoSurface(Surface surface) {
    }

    public void releaseVideoSurface() {
    }

    public void setSurfaceChanged() {
    }

    public void setDefaultDecoder(int decoder) {
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    /**
     * This setter and the other listener setters apart from setErrorListener drop their argument,
     * so no prepared, info, seek, completion or stop event ever comes, unlike the Aliyun player,
     * which reports these as playback goes on.
     */
    public void setPreparedListener(MediaPlayerPreparedListener listener) {
    }

    public void setErrorListener(MediaPlayerErrorListener listener) {
        this.errorListener = listener;
    }

    public void setInfoListener(MediaPlayerInfoListener listener) {
    }

    public void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener) {
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
    }

    public void setStopedListener(MediaPlayerStopedListener listener) {
    }
}
