/*
 * Ties BasePlayer to a SeekBar: it sets itself as the base's callback and passes every event on to
 * the listener given at construction. On PLAYER_POSITION it moves the bar to the same fraction of
 * the duration. Buffering percentages go to the bar's secondary progress, and seekto maps the bar
 * back to milliseconds.
 */
package com.elrotix.adwebplayersdk.catchmanager.player;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

public class MusicPlayer extends BasePlayer implements IPlayback.PlayCallBack {

    private SeekBar skbProgress;// 进度条
    private static final String subTAG = MusicPlayer.class.getSimpleName();


    private PlayCallBack mCallBack;

    public MusicPlayer(SeekBar skbProgress, PlayCallBack listener) {
        super();
        this.mCallBack = listener;
        this.skbProgress = skbProgress;
        // Routes the base's events through onPlayerEvent below, which forwards them to mCallBack
        // first, so mCallBack must be non-null.
        setPlayCallBack(this);
        setOnBuffUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                skbProgress.setSecondaryProgress(percent);
                // Only logged.
                int currentProgress = skbProgress.getMax()
                        * mediaPlayer.getCurrentPosition()
                        / mediaPlayer.getDuration();
                Log.e(currentProgress + "% play", percent + "% buffer");
            }
        });
    }

    @Override
    public void stop() {
        super.stop();
        skbProgress.setProgress(0);
    }
    public void seekto() {
        if (mediaPlayer.isPlaying()) {
            int duration=mediaPlayer.getDuration();
            int position=skbProgress.getProgress();
            // E.g. duration 200000, progress 25 and max 100 give 50000; nothing happens unless the
            // player is playing.
            int msec=duration*position/skbProgress.getMax();
            Log.d("seek","pos:"+position+"msc"+msec);
            mediaPlayer.seekTo(msec);
        }
    }

    @Override
    public boolean onPlayerEvent(int eventType, String eventDescription) {
        mCallBack.onPlayerEvent(eventType, eventDescription);
        switch (eventType) {
            case IPlayback.PLAYER_POSITION:
                int duration =mediaPlayer.getDuration();
                if(duration>0) {
                    // E.g. position "30000", duration 120000 and max 100 set the bar to 25; a zero
                    // duration leaves the bar as it is.
                    long position = skbProgress.getMax() * Integer.parseInt(eventDescription) / duration;
                    skbProgress.setProgress((int) position);
                }
                break;
            default:
                break;
        }
        return false;
    }

}
