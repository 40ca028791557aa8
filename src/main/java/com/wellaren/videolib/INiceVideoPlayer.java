/*
 * Declares the calls a controller makes on a video player: setUp gives the address and request
 * headers that start then plays, the playback, seek, volume and speed calls act on that media, and
 * the boolean queries let the controller choose what to show for the current play state and screen
 * mode.
 */
package com.wellaren.videolib;

import java.util.Map;

/**
 * 视频播放器接口：控制器通过它控制播放、调节进度音量和切换全屏，并查询播放状态。
 */
public interface INiceVideoPlayer {

    /**
     * 设置视频地址和请求头
     */
    void setUp(String url, Map<String, String> headers);

    /**
     * 开始播放，只在空闲状态下有效
     */
    void start();

    /**
     * 从指定的位置开始播放
     */
    void start(long position);

    /**
     * 暂停或缓冲暂停时继续播放，完成或出错时重新播放
     */
    void restart();

    void pause();

    void seekTo(long position);

    void setVolume(int volume);

    void setSpeed(float speed);

    boolean isIdle();

    boolean isPreparing();

    boolean isPrepared();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    boolean isPlaying();

    boolean isPaused();

    boolean isError();

    boolean isCompleted();

    boolean isFullScreen();

    boolean isNormal();

    int getMaxVolume();

    int getVolume();

    long getDuration();

    long getCurrentPosition();

    /**
     * 视频缓冲的百分比，0-100
     */
    int getBufferPercentage();

    String getUrl();

    void enterFullScreen();

    /**
     * True when full screen was left.
     */
    boolean exitFullScreen();

    /**
     * 只释放MediaPlayer，播放器回到空闲状态
     */
    void releasePlayer();

    /**
     * 释放播放器：保存位置，退出全屏，释放MediaPlayer并重置控制器
     */
    void release();
}
