// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: it cannot play or save: playback does not start and save() reports PLErrorCode.ERROR_UNSUPPORTED.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

/** No video preview or encoder exists: playback never starts, position and duration stay 0 and saving fails. */
public class PLShortVideoEditor {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PLVideoSaveListener saveListener;

    public PLShortVideoEditor(GLSurfaceView preview) {
    }

    public void setVideoEditSetting(PLVideoEditSetting setting) {
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.saveListener = listener;
    }

    public boolean startPlayback() {
        return false;
    }

    public void resumePlayback() {
    }

    public void stopPlayback() {
    }

    public void seekTo(int timeMs) {
    }

    public int getCurrentPosition() {
        return 0;
    }

    public long getDurationMs() {
        return 0;
    }

    public void setRotation(int rotation) {
    }

    public void save() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (saveListener != null) {
                    saveListener.onSaveVideoFailed(PLErrorCode.ERROR_UNSUPPORTED);
                }
            }
        });
    }
}
