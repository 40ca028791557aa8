/*
 * Process-wide singleton that holds at most one current player. Assigning a different player
 * releases the previous one first. Registered as a lifecycle observer, it pauses playback on
 * ON_PAUSE and releases the player on ON_DESTROY. onBackPressd lets the caller route the back key
 * through the player before handling it itself.
 */
package com.wellaren.videolib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 管理一个NiceVideoPlayer
 */
public class NiceVideoPlayerManager implements LifecycleObserver {

    public static NiceVideoPlayerManager instance;

    public NiceVideoPlayer currentPlayer;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public synchronized static NiceVideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    public NiceVideoPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    /**
     * Tries, in order, to close the speed or clarity menu, leave full screen, then leave the tiny
     * window; true means the back press was consumed, false leaves it to the caller.
     */
    public boolean onBackPressd() {
        if (currentPlayer != null) {
            // 退出切换的清晰度/速度菜单
            if (currentPlayer.exitSpeedOrClarityUI()) {
                return true;
            }
            // либо выйти из полноэкранного режима либо выйти из окна
            if (currentPlayer.isFullScreen()) {
                return currentPlayer.exitFullScreen();
            }
            if (currentPlayer.isTinyWindow()) {
                return currentPlayer.exitTinyWindow();
            }
        }
        return false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void releaseNiceVideoPlayer() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void suspendNiceVideoPlayer() {
        // Buffering while playing also counts as playing, so it is paused too.
        if (currentPlayer != null && (currentPlayer.isPlaying() || currentPlayer.isBufferingPlaying())) {
            currentPlayer.pause();
        }
    }

    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        // Reference comparison: setting the same player again does not release it.
        if (currentPlayer != player) {
            releaseNiceVideoPlayer();
            currentPlayer = player;
        }
    }
}
