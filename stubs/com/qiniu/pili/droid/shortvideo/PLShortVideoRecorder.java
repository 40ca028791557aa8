// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: it cannot record: prepare() reports PLErrorCode.ERROR_UNSUPPORTED.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no camera recorder: prepare() answers the state listener with onError, no section can
 * begin, concatenating fails and frame capture hands back null.
 */
public class PLShortVideoRecorder {
    /**
     * Every callback here is posted to the main looper, so it arrives after the calling method has
     * returned, never during the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PLRecordStateListener recordStateListener;

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.recordStateListener = listener;
    }

    public void setFocusListener(PLFocusListener listener) {
    }

    /**
     * Every setting and the preview are ignored here; the real recorder opens the camera and
     * microphone with them and then calls onReady().
     */
    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (recordStateListener != null) {
                    recordStateListener.onError(PLErrorCode.ERROR_UNSUPPORTED);
                }
            }
        });
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public boolean beginSection() {
        return false;
    }

    public boolean endSection() {
        return false;
    }

    public void cancelConcat() {
    }

    public void concatSections(final PLVideoSaveListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSaveVideoFailed(PLErrorCode.ERROR_UNSUPPORTED);
            }
        });
    }

    public void switchCamera() {
    }

    public void setFlashEnabled(boolean enabled) {
    }

    public boolean isFlashSupport() {
        return false;
    }

    public boolean manualFocus(int indicatorWidth, int indicatorHeight, int focusX, int focusY) {
        return false;
    }

    public void setRecordSpeed(double speed) {
    }

    public void captureFrame(final PLCaptureFrameListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFrameCaptured(null);
            }
        });
    }
}
