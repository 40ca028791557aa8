// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: no video encoder here.
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {
    void onSaveVideoSuccess(String filePath);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
