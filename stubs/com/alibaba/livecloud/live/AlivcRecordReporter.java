// Stand-in for the Aliyun live push SDK (com.alibaba.livecloud), which no registry serves: it cannot record or push.
package com.alibaba.livecloud.live;

/** Push statistics by key; nothing is pushed, so every value is 0. */
public class AlivcRecordReporter {
    public int getInt(int key) {
        return 0;
    }

    public long getLong(int key) {
        return 0;
    }
}
