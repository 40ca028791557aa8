// Stand-in for Tiny (com.zxy.tiny), the image compression library, which no registry serves: compresses to JPEG files with android.graphics.Bitmap.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
