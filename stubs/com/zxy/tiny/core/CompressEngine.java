// Stand-in for Tiny (com.zxy.tiny), the image compression library, which no registry serves: compresses to JPEG files with android.graphics.Bitmap.
package com.zxy.tiny.core;

import android.graphics.Bitmap;

/** One source (a file path or a bitmap), before its output type is chosen. */
public class CompressEngine {
    private final String filePath;
    private final Bitmap bitmap;

    public CompressEngine(String filePath, Bitmap bitmap) {
        this.filePath = filePath;
        this.bitmap = bitmap;
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(filePath, bitmap);
    }
}
