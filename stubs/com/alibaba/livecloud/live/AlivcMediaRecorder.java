// Stand-in for the Aliyun live push SDK (com.alibaba.livecloud), which no registry serves: it cannot record or push.
package com.alibaba.livecloud.live;

import android.content.Context;
import android.view.Surface;

import java.util.Map;

public interface AlivcMediaRecorder {
    void init(Context context);

    void prepare(Map<String, Object> options, Surface surface);

    void startRecord(String pushUrl);

    void stopRecord();

    void reset();

    void release();

    int switchCamera();

    void focusing(float xRatio, float yRatio);

    void setZoom(float scaleFactor);

    void addFlag(int flag);

    void removeFlag(int flag);

    void setPreviewSize(int width, int height);

    void unSubscribeEvent(int eventType);

    AlivcRecordReporter getRecordReporter();

    void setOnRecordStatusListener(OnRecordStatusListener listener);

    void setOnNetworkStatusListener(OnNetworkStatusListener listener);

    void setOnRecordErrorListener(OnLiveRecordErrorListener listener);
}
