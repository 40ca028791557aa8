/*
 * Turns one press on the button into one voice recording. ACTION_DOWN opens a MediaRecorder that
 * writes an AMR_NB file into a voice folder under the cache directory. ACTION_MOVE tracks whether
 * the finger has slid far enough above the button to cancel, and ACTION_UP or ACTION_CANCEL stops
 * the recorder. The recorder, recording flag and start time are shared across these steps, and
 * finishRecording does real work only after startRecording succeeded. A kept clip goes to the
 * listener with its duration; otherwise its file is deleted.
 */
package com.wellaren.iyoursuv.utils.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

/**
 * Hold to record a voice clip, release to finish it. Sliding the finger up out of the button
 * cancels; a clip shorter than 0.6 seconds is thrown away. A finished clip goes to the
 * AudioFinishRecorderListener with its length in seconds and its file.
 */
public class AudioRecordButton extends Button {

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }

    private static final float MIN_SECONDS = 0.6f;
    /**
     * Pixels above the view's top edge the finger must pass; getY is relative to the view, so a
     * finger 60 px above the top gives -60, which is under -50 and marks the release as a cancel.
     */
    private static final int CANCEL_DISTANCE_Y = 50;

    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    /**
     * True only between a successful start and finishRecording, so moves and releases after a
     * failed start change nothing but the text.
     */
    private boolean recording;
    private boolean wantCancel;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Recomputed on every move, so sliding back down below the threshold clears a
                    // pending cancel.
                    wantCancel = event.getY() < -CANCEL_DISTANCE_Y;
                    setText(wantCancel ? "松开手指，取消发送" : "松开 结束");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A gesture cancelled by the system is always discarded, whatever wantCancel says.
                finishRecording(event.getAction() == MotionEvent.ACTION_CANCEL || wantCancel);
                break;
            default:
                break;
        }
        // Returning true for every event keeps the move and up events of this gesture coming to
        // this view.
        return true;
    }

    private void startRecording() {
        File dir = new File(getContext().getCacheDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each clip its own file name.
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // The recorder is released and recording stays false, so the matching release later
            // only resets the text.
            releaseRecorder();
            return;
        }
        startTime = System.currentTimeMillis();
        recording = true;
        wantCancel = false;
        setText("松开 结束");
    }

    private void finishRecording(boolean cancel) {
        setText("按住 说话");
        if (!recording) {
            return;
        }
        recording = false;
        // Measured from press to release; 450 ms gives 0.45 seconds, which is under MIN_SECONDS,
        // so that file is deleted below.
        float seconds = (System.currentTimeMillis() - startTime) / 1000f;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was written.
            stopped = false;
        }
        // Released before the checks so the recorder is freed on every path, kept or discarded.
        releaseRecorder();
        if (cancel || !stopped || seconds < MIN_SECONDS) {
            new File(filePath).delete();
            return;
        }
        if (listener != null) {
            listener.onFinished(seconds, filePath);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
