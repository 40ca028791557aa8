package com.wellaren.iyoursuv.utils.voice;

import android.media.MediaPlayer;

/**
 * Plays one voice clip at a time. Starting a clip stops the one playing before it, and that
 * clip's callback hears onStop.
 */
public class VoicePlayUtil {

    /**
     * What a caller hears about its clip: prepared (playing starts), played to the end (a()) or
     * stopped before the end.
     */
    public interface PlayCallback {

        void onPrepared();

        /**
         * The clip played to its end.
         */
        void a();

        void onStop();
    }

    /**
     * volatile so the double-checked creation in e() never hands out a half-built object.
     */
    private static volatile VoicePlayUtil sInstance;

    private MediaPlayer mediaPlayer;
    private String playingPath;
    private PlayCallback playCallback;

    private VoicePlayUtil() {
    }

    /**
     * The single instance.
     */
    public static VoicePlayUtil e() {
        if (sInstance == null) {
            synchronized (VoicePlayUtil.class) {
                if (sInstance == null) {
                    sInstance = new VoicePlayUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * The path of the clip playing now; null when nothing plays.
     */
    public String a() {
        return playingPath;
    }

    /**
     * Stops the playing clip, if any, and tells its callback onStop.
     */
    public void d() {
        // Kept before release clears the field, so the stopped clip's callback still hears onStop.
        PlayCallback callback = playCallback;
        release();
        if (callback != null) {
            callback.onStop();
        }
    }

    /**
     * Plays the clip at path, stopping any other first. A clip that cannot be opened is reported
     * as stopped.
     */
    public void a(String path, final PlayCallback callback) {
        // The previous clip hears onStop before this clip's path and callback are stored.
        d();
        playingPath = path;
        playCallback = callback;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playing starts only when prepareAsync has finished.
                mp.start();
                if (callback != null) {
                    callback.onPrepared();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Released before the callback, so the callback may start another clip at once.
                release();
                if (callback != null) {
                    callback.a();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener.
                d();
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A path that cannot be set or prepared is released and reported through onStop.
            d();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            try {
                // stop throws when the player never started. release below still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // Not started yet; release below is enough.
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared even with no player, so a() reports nothing playing.
        playingPath = null;
        playCallback = null;
    }
}
