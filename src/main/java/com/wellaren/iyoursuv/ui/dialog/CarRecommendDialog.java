/*
 * Bottom dialog that shows a car model's recommendation text and, when the model has a voice clip
 * URL, a player with a progress ring, a time label and a play/pause control. Playback uses one
 * MediaPlayer, created on first use and prepared asynchronously when the model is bound; the
 * control stays disabled until preparation finishes. playState (stopped, playing or paused)
 * decides what a tap on the control does, and a repeating CountDownTimer refreshes progress about
 * once a second. On dismiss the current position is stored in a caller-supplied map keyed by clip
 * URL, so a later dialog for the same clip can resume there.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.RingProgressView;
import com.wellaren.library.view.dialog.BottomTranslucentDialog;

import java.util.Map;

public class CarRecommendDialog extends BottomTranslucentDialog {
    public MediaPlayer mediaPlayer;
    public CarModelBean carModel;
    public ViewHolder viewHolder;
    public AnimationDrawable animationDrawable;
    public CountDownTimer countDownTimer;
    /**
     * Caller-owned map from clip URL to last position in milliseconds; set by setPositionMap, read
     * when preparation ends, written on dismiss and dropped by releasePlayer.
     */
    public Map<String, Integer> positionMap;
    /**
     * Holds one of the three STATE_ constants below; starts stopped.
     */
    public int playState = STATE_STOP;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_STOP = 0;
    private static final int STATE_PAUSE = 2;

    public CarRecommendDialog(@NonNull Activity context, @NonNull CarModelBean carModel) {
        super(context);
        this.carModel = carModel;
        initView(context, carModel);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Order matters: the position is saved first, while the player still exists and
                // the map is still set, because releasePlayer frees the player and clears the map.
                savePlaybackPosition();
                stopVoice();
                releasePlayer();
            }
        });
    }

    public final void initView(Activity activity, @NonNull final CarModelBean carModel) {
        // Inflated against contentLayout so it gets that parent's layout params, but not attached;
        // addView attaches it.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.car_recommend_dialog, contentLayout, false);
        addView(dialogView);

        viewHolder = new ViewHolder(dialogView);
        viewHolder.playingImg.setImageResource(R.drawable.voice_play_anim_list);
        // The animation list set just above is read back as an AnimationDrawable, so
        // updatePlayIcon can start and stop it.
        animationDrawable = (AnimationDrawable) viewHolder.playingImg.getDrawable();

        viewHolder.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bindModel(carModel);
    }

    public final void bindModel(@NonNull CarModelBean carModel) {
        viewHolder.recommendTv.setText(carModel.getCommendText());
        viewHolder.recommendTv.setVisibility(LocalTextUtil.isEmpty(carModel.getCommendText()) ? View.GONE : View.VISIBLE);
        // With no voice URL the player section stays hidden and no MediaPlayer is created.
        if (LocalTextUtil.isEmpty(carModel.getCommendVoice())) {
            viewHolder.voiceLayout.setVisibility(View.GONE);
        } else {
            playState = STATE_STOP;
            prepareVoice(carModel.getCommendVoice());
            viewHolder.voiceLayout.setVisibility(View.VISIBLE);
            viewHolder.voiceNameTv.setText(carModel.getCommendVoiceTitle());
            // A tap in the stopped state starts playback plus the timer, in the playing state it
            // pauses, and in the paused state it resumes. Pausing leaves the timer running, so
            // resuming needs no new timer.
            viewHolder.voiceControlLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (playState == STATE_STOP) {
                        playVoiceWithTimer();
                    } else if (playState == STATE_PLAYING) {
                        pauseVoice();
                    } else if (playState == STATE_PAUSE) {
                        playVoice();
                    }
                }
            });
            // enabled again once the player is prepared
            viewHolder.voiceControlLayout.setEnabled(false);
        }
    }

    /**
     * Any failure here, such as a bad URL, is only printed; the control then stays disabled
     * because the prepared callback never runs.
     */
    public final void prepareVoice(String url) {
        try {
            initMediaPlayer();
            // reset puts a reused player back into the idle state that setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initMediaPlayer() {
        // Listeners are attached only once, when the player is first created.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // When preparation ends, this seeks to any saved position and enables the
                    // control.
                    restorePosition();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The player has already stopped playing, so stopVoice skips stop() and only
                    // cancels the timer and resets the icon; the clip's end is then shown as full
                    // progress.
                    stopVoice();
                    onPlaybackFinished();
                }
            });
        }
    }

    /**
     * Forces 100% and shows the duration on both sides, so a 95000 ms clip shows
     * formatMinuteSecond(95000) before and after the slash, without waiting for a last timer tick.
     */
    public final void onPlaybackFinished() {
        try {
            viewHolder.playProgress.setCurProgress(100);
            int userPosition = mediaPlayer.getDuration();
            String timeStr = TimeUtil.formatMinuteSecond(userPosition);
            viewHolder.voiceProgressTv.setText(timeStr + "/" + timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updatePlayIcon(boolean isPlaying) {
        if (isPlaying) {
            viewHolder.btnPlayImg.setVisibility(View.GONE);
            viewHolder.playingImg.setVisibility(View.VISIBLE);
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } else {
            viewHolder.playingImg.setVisibility(View.GONE);
            viewHolder.btnPlayImg.setVisibility(View.VISIBLE);
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
        }
    }

    /**
     * Runs from the stopped state: state and icon change before the timer and the player start.
     */
    public final void playVoiceWithTimer() {
        playState = STATE_PLAYING;
        updatePlayIcon(true);
        try {
            startTimer();
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void startTimer() {
        if (countDownTimer == null) {
            // Ticks every 1000 ms for 100000 ms, and onFinish starts it again, so progress keeps
            // refreshing until cancelTimer; the timer is created once and reused.
            countDownTimer = new CountDownTimer(100000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateProgress();
                }

                @Override
                public void onFinish() {
                    updateProgress();
                    countDownTimer.start();
                }
            };
        }
        countDownTimer.start();
    }

    public final void updateProgress() {
        try {
            int all = mediaPlayer.getDuration();
            int current = mediaPlayer.getCurrentPosition();
            // Example: a current position of 30000 out of 120000 gives 25.0, shown as 25. If all
            // is 0, the float division gives Infinity (clamped to 100) or, for 0/0, NaN, which the
            // int cast turns into 0.
            float progress = 100.0f * current / all;
            viewHolder.playProgress.setCurProgress(progress > 100.0f ? 100 : (int)progress);
            viewHolder.voiceProgressTv.setText(TimeUtil.formatMinuteSecond(current) + "/" + TimeUtil.formatMinuteSecond(all));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void pauseVoice() {
        playState = STATE_PAUSE;
        updatePlayIcon(false);
        try {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playVoice() {
        playState = STATE_PLAYING;
        updatePlayIcon(true);
        try {
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopVoice() {
        // Called on completion and on dismiss; cancelling the timer stops the progress updates.
        playState = STATE_STOP;
        updatePlayIcon(false);
        try {
            cancelTimer();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void savePlaybackPosition() {
        try {
            // The position of a clip that has already finished (progress at 100) is not stored.
            if (positionMap != null && viewHolder.playProgress.getCurProgress() < 100) {
                int userPosition = mediaPlayer.getCurrentPosition();
                positionMap.put(carModel.getCommendVoice(), userPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void releasePlayer() {
        try {
            // Clears the timer and the map reference, then frees the player's resources.
            countDownTimer = null;
            positionMap = null;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void restorePosition() {
        try {
            if (positionMap != null) {
                Integer restorePosition = positionMap.get(carModel.getCommendVoice());
                // Only a positive saved position is sought to; a missing or zero entry leaves
                // playback at the start.
                if (restorePosition != null && restorePosition > 0) {
                    mediaPlayer.seekTo(restorePosition);
                }
            }
            // Refreshes the ring and the time label for the restored position before the control
            // becomes tappable.
            updateProgress();
            viewHolder.voiceControlLayout.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be set before preparation finishes for a saved position to be restored, since
     * restorePosition reads the map only at that point.
     */
    public void setPositionMap(Map<String, Integer> positionMap) {
        this.positionMap = positionMap;
    }

    public static class ViewHolder {
        public @BindView(R.id.close_img) ImageView closeImg;
        public @BindView(R.id.recommend_tv) TextView recommendTv;
        public @BindView(R.id.voice_layout) ViewGroup voiceLayout;
        public @BindView(R.id.play_progress) RingProgressView playProgress;
        public @BindView(R.id.btn_play_img) ImageView btnPlayImg;
        public @BindView(R.id.playing_img) ImageView playingImg;
        public @BindView(R.id.voice_control_layout) ViewGroup voiceControlLayout;
        public @BindView(R.id.voice_name_tv) TextView voiceNameTv;
        public @BindView(R.id.voice_progress_tv) TextView voiceProgressTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
