/*
 * Integer play-state codes numbered in a chain from STATE_NONE = 0, so STATE_PLAY is 1 and
 * STATE_TIME_EFFECT is 9.
 */
package com.wellaren.iyoursuv.utils.shortvideo;

public class PlayState {
    public static final int STATE_NONE = 0;
    /**
     * Each value is the previous plus one, so inserting a constant mid-chain shifts every later
     * code.
     */
    public static final int STATE_PLAY = STATE_NONE + 1;
    public static final int STATE_RESUME = STATE_PLAY + 1;
    public static final int STATE_PAUSE = STATE_RESUME + 1;
    public static final int STATE_STOP = STATE_PAUSE + 1;
    public static final int STATE_CANCEL = STATE_STOP + 1;
    public static final int STATE_PREVIEW_AT_TIME = STATE_CANCEL + 1;
    public static final int STATE_CUT = STATE_PREVIEW_AT_TIME + 1;
    public static final int STATE_GENERATE = STATE_CUT + 1;
    public static final int STATE_TIME_EFFECT = STATE_GENERATE + 1;
}
