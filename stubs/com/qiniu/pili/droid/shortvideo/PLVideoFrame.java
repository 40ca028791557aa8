// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: a frame read by PLMediaFile.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public class PLVideoFrame {
    private final Bitmap bitmap;
    private final long timestampMs;

    public PLVideoFrame(Bitmap bitmap, long timestampMs) {
        this.bitmap = bitmap;
        this.timestampMs = timestampMs;
    }

    public Bitmap toBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public long getTimestampMs() {
        return timestampMs;
    }
}
