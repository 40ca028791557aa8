// Stand-in for the Aliyun live push SDK (com.alibaba.livecloud), which no registry serves: it cannot record or push.
package com.alibaba.livecloud.live;

public interface OnRecordStatusListener {
    void onDeviceAttach();

    void onDeviceAttachFailed(int facing);

    void onSessionAttach();

    void onSessionDetach();

    void onDeviceDetach();

    void onIllegalOutputResolution();
}
