// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: it cannot trim: trim() reports PLErrorCode.ERROR_UNSUPPORTED.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoTrimmer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PLShortVideoTrimmer(Context context, String srcFilepath, String destFilepath) {
    }

    public void trim(long beginMs, long endMs, final PLVideoSaveListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSaveVideoFailed(PLErrorCode.ERROR_UNSUPPORTED);
            }
        });
    }

    public void destroy() {
    }
}
