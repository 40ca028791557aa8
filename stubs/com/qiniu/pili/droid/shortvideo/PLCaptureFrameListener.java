// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: no camera here.
package com.qiniu.pili.droid.shortvideo;

public interface PLCaptureFrameListener {
    /** frame is null when nothing could be captured. */
    void onFrameCaptured(PLVideoFrame frame);
}
