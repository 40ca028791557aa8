// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: reads duration and frames with android.media.MediaMetadataRetriever.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/** A local video file: its duration and frames at given times. */
public class PLMediaFile {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private boolean opened;

    public PLMediaFile(String filepath) {
        try {
            retriever.setDataSource(filepath);
            opened = true;
        } catch (RuntimeException e) {
            opened = false;
        }
    }

    public long getDurationMs() {
        if (!opened) {
            return 0;
        }
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration == null ? 0 : Long.parseLong(duration);
    }

    /** The frame at timeMs (the nearest key frame when isKeyFrame), or null. */
    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean isKeyFrame) {
        return getVideoFrameByTime(timeMs, isKeyFrame, 0, 0);
    }

    /** As above, scaled to width x height when both are above 0. */
    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean isKeyFrame, int width, int height) {
        if (!opened) {
            return null;
        }
        Bitmap bitmap = retriever.getFrameAtTime(timeMs * 1000,
                isKeyFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
        if (bitmap == null) {
            return null;
        }
        if (width > 0 && height > 0) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return new PLVideoFrame(bitmap, timeMs);
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
            // already released
        }
    }
}
