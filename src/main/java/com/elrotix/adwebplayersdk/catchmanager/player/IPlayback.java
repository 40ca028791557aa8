package com.elrotix.adwebplayersdk.catchmanager.player;

/**
 * Event codes are consecutive from 0x10000: error, prepared, duration, position, completion.
 * Player redeclares the same values, so they must stay in step.
 */
public  interface  IPlayback {
	/**
	 * <p>
	 * 播放器事件
	 * </p>
	 * <p>
	 * int 为事件类型
	 * </p>
	 * <p>
	 * String 事件辅助内容
	 * </p>
	 */

	public interface PlayCallBack {
		/**
		 * 播放器事件
		 * 
		 * @param eventType
		 * @param eventDescription
		 * @return
		 */
		public boolean onPlayerEvent(int eventType, String eventDescription);
	}

	/**
	 * 错误事件
	 */
    public static final int PLAYER_ERROR = 0x10000;
	// 播放器准备好事件
    public static final int PLAYER_PREPARED = PLAYER_ERROR + 1;
	// 播放总时间
    public static final int PLAYER_DURATION = PLAYER_PREPARED + 1;
	/**
	 * 播放器位置
	 */
    public static final int PLAYER_POSITION = PLAYER_DURATION + 1;
	/**
	 * 播放器完成
	 */
    public static final int PLAYER_COMEPLITION = PLAYER_POSITION + 1;

	public boolean play(String path);

	public void playUrl(String url);

	public void setInitPlayProgress(int progress);

	public boolean pause();

    public boolean isPause();

    public void stop();

    public int getProgress();

    public int getDuration();

    public boolean seekTo(int msec);

	/**
	 * Seeks to the position shown by the bound SeekBar rather than to a given time.
	 */
	public void seekto();

    public void releasePlayer();

    public void setPlayCallBack(PlayCallBack cb);
}
