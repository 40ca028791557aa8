// Stand-in for the Aliyun live push SDK (com.alibaba.livecloud), which no registry serves: it cannot record or push.
package com.alibaba.livecloud.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.Map;

public class AlivcMediaRecorderFactory {
    /** errno ENOSYS, handed to the error listener: pushing a live stream is not supported here. */
    public static final int ERROR_NOT_SUPPORTED = -38;

    public static AlivcMediaRecorder createMediaRecorder() {
        // The Aliyun factory returns a recorder that drives the camera and pushes the stream,
        // while this one only answers prepare() with a failed device attach and startRecord() with
        // an error, both posted to the main thread.
        return new UnavailableRecorder();
    }

    /**
     * No camera or encoder: prepare() reports that the camera could not be attached and
     * startRecord() reports {@link #ERROR_NOT_SUPPORTED}; the other calls change nothing.
     */
    private static final class UnavailableRecorder implements AlivcMediaRecorder {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final AlivcRecordReporter reporter = new AlivcRecordReporter();
        private OnRecordStatusListener statusListener;
        private OnLiveRecordErrorListener errorListener;
        private int cameraFacing;

        @Override
        public void init(Context context) {
        }

        @Override
        public void prepare(Map<String, Object> options, Surface surface) {
            Object facing = options.get("camera-facing");
            cameraFacing = facing instanceof Integer ? (Integer) facing : 0;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (statusListener != null) {
                        statusListener.onDeviceAttachFailed(cameraFacing);
                    }
                }
            });
        }

        @Override
        public void startRecord(String pushUrl) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.onError(ERROR_NOT_SUPPORTED);
                    }
                }
            });
        }

        @Override
        public void stopRecord() {
        }

        @Override
        public void reset() {
        }

        @Override
        public void release() {
        }

        @Override
        public int switchCamera() {
            // This gives back the facing read in prepare() and changes nothing, whereas the Aliyun
            // recorder switches to the other camera here.
            return cameraFacing;
        }

        @Override
        public void focusing(float xRatio, float yRatio) {
        }

        @Override
        public void setZoom(float scaleFactor) {
        }

        @Override
        public void addFlag(int flag) {
        }

        @Override
        public void removeFlag(int flag) {
        }

        @Override
        public void setPreviewSize(int width, int height) {
        }

        @Override
        public void unSubscribeEvent(int eventType) {
        }

        @Override
        public AlivcRecordReporter getRecordReporter() {
            return reporter;
        }

        @Override
        public void setOnRecordStatusListener(OnRecordStatusListener listener) {
            statusListener = listener;
        }

        @Override
        public void setOnNetworkStatusListener(OnNetworkStatusListener listener) {
        }

        @Override
        public void setOnRecordErrorListener(OnLiveRecordErrorListener listener) {
            errorListener = listener;
        }
    }
}
