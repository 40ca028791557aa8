// Stand-in for Tiny (com.zxy.tiny), the image compression library, which no registry serves: compresses to JPEG files with android.graphics.Bitmap.
package com.zxy.tiny.core;

/** Several source files, before their output type is chosen. */
public class BatchCompressEngine {
    private final String[] filePaths;

    public BatchCompressEngine(String[] filePaths) {
        this.filePaths = filePaths;
    }

    public FileBatchCompressEngine batchAsFile() {
        return new FileBatchCompressEngine(filePaths);
    }
}
