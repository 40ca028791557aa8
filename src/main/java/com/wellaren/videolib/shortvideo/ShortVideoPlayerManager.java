/*
 * Keeps one process-wide ShortVideoPlayer at a time and ties it to a lifecycle owner: registering
 * a different player releases the previous one, ON_PAUSE pauses it while playing or buffering, and
 * ON_DESTROY releases and forgets it.
 */
package com.wellaren.videolib.shortvideo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 全局ShortVideoPlayer管理者
 */
public class ShortVideoPlayerManager implements LifecycleObserver {

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized ShortVideoPlayerManager getInstance() {
        if (null == instance) {
            instance = new ShortVideoPlayerManager();
        }
        return instance;
    }

    private static ShortVideoPlayerManager instance;
    private ShortVideoPlayer player;

    public void setPlayer(ShortVideoPlayer player) {
        // Setting the same instance again keeps it playing.
        if (this.player != player) {
            releaseNiceVideoPlayer();
            this.player = player;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void releaseNiceVideoPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void suspendNiceVideoPlayer() {
        if (player != null && (player.isPlaying() || player.isBufferingPlaying())) {
            player.pause();
        }
    }

    /**
     * Returns false when there is no player or it is not in full screen.
     */
    public boolean tryExitFullScreen() {
        if (player != null && player.isFullScreen()) {
            return player.exitFullScreen();
        }
        return false;
    }
}
