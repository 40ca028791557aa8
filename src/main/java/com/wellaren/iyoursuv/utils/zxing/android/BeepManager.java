package com.wellaren.iyoursuv.utils.zxing.android;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps and vibrates once a code is read. The beep is left out while the phone is set to silent
 * or vibrate.
 */
public final class BeepManager {

    /**
     * ToneGenerator volume on its 0 to 100 scale.
     */
    private static final int BEEP_VOLUME = 50;
    private static final int BEEP_DURATION_MS = 150;
    private static final long VIBRATE_DURATION_MS = 200L;

    private final Activity activity;
    private ToneGenerator toneGenerator;
    private boolean playBeep;

    public BeepManager(Activity activity) {
        this.activity = activity;
        updatePrefs();
    }

    /**
     * Reads the ringer mode again; called on every resume.
     */
    public synchronized void updatePrefs() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // With no AudioManager it beeps. Silent and vibrate modes both turn the beep off.
        playBeep = audioManager == null
                || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        // Made once and kept. A later switch to silent only clears playBeep, and close followed by
        // updatePrefs makes a new one.
        if (playBeep && toneGenerator == null) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, BEEP_VOLUME);
            } catch (RuntimeException e) {
                // No tone on this device; scanning goes on silently.
                toneGenerator = null;
            }
        }
    }

    public synchronized void playBeepSoundAndVibrate() {
        // Vibration happens whatever the ringer mode is.
        if (playBeep && toneGenerator != null) {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION_MS);
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_DURATION_MS);
        }
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
