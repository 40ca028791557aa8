package com.wellaren.iyoursuv.ui.customview.recorder;

import android.media.MediaRecorder;

import com.wellaren.iyoursuv.utils.file.FilePathUtil;

import java.io.File;
import java.io.IOException;

/**
 * Voice recorder of the post and discuss editors: records the microphone as AMR into one file in
 * the app directory, which each new recording replaces.
 */
public class AudioRecorder implements RecordImp {

    /**
     * The path is fixed, so every recording overwrites the same file.
     */
    private static final String VOICE_FILE = FilePathUtil.appRootDir + "/voice.amr";

    private MediaRecorder mRecorder;
    private boolean mIsRecording;

    public AudioRecorder() {
    }

    @Override
    public void ready() {
        // The directory must exist before the recorder writes its output file into it.
        new File(FilePathUtil.appRootDir).mkdirs();
        mRecorder = new MediaRecorder();
        // MediaRecorder needs source, format, encoder and output file set in this order. Any other
        // order throws IllegalStateException.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mRecorder.setOutputFile(VOICE_FILE);
    }

    @Override
    public void start() {
        // start without ready, or a second start, is ignored.
        if (mIsRecording || mRecorder == null) {
            return;
        }
        try {
            mRecorder.prepare();
            mRecorder.start();
            // This is set only after prepare and start both succeed. Otherwise stop skips
            // MediaRecorder.stop.
            mIsRecording = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        if (mRecorder == null) {
            return;
        }
        try {
            if (mIsRecording) {
                mRecorder.stop();
            }
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet.
            e.printStackTrace();
        }
        // The recorder is released on every stop, so each new recording needs ready() again.
        mRecorder.release();
        mRecorder = null;
        mIsRecording = false;
    }

    @Override
    public void deleteOldFile() {
        File file = new File(VOICE_FILE);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public String getFileName() {
        return VOICE_FILE;
    }

    /**
     * The highest amplitude since the last call, 0 when not recording.
     */
    @Override
    public double getAmplitude() {
        if (!mIsRecording || mRecorder == null) {
            return 0;
        }
        return mRecorder.getMaxAmplitude();
    }
}
