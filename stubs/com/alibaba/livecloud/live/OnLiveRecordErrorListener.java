// Stand-in for the Aliyun live push SDK (com.alibaba.livecloud), which no registry serves: it cannot record or push.
package com.alibaba.livecloud.live;

public interface OnLiveRecordErrorListener {
    void onError(int errorCode);
}
