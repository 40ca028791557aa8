package com.elrotix.adwebplayersdk.catchmanager.player;

/**
 * Integer states stored in BasePlayer.mEnumPlayState; the numbers only need to be distinct.
 */
public interface EnumPlayState {

    /**
     * 无效状态
     */
    public static final int MPS_INVALID = 0;

    /**
     * 正在播放</br>
     * 1.play 成功
     */
    public static final int MPS_PLAYING = 1;

    /**
     * 表示播放暂停  1.pause 成功
     */
    public static final int MPS_PAUSE = 2;

    /**
     * 表示播放停止状态  1。stop
     */
    public static final int MPS_STOP = 3;

    /**
     * 正在解析 同步过程中
     */
    public static final int MPS_PARESYNC = 4;

    /**
     * 解析结束
     */
    public static final int MPS_PARECOMPLETE = 5;

}
