// Stand-in for Tiny (com.zxy.tiny), the image compression library, which no registry serves: compresses to JPEG files with android.graphics.Bitmap.
package com.zxy.tiny.core;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

/**
 * Compresses several files to JPEG files off the main thread, in order; the callback runs on the
 * main thread with the outputs at the sources' indexes, or fails as a whole on the first error.
 */
public class FileBatchCompressEngine {
    private final String[] filePaths;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    public FileBatchCompressEngine(String[] filePaths) {
        this.filePaths = filePaths;
    }

    public FileBatchCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    public void batchCompress(final FileBatchCallback callback) {
        final Tiny.FileCompressOptions opts = options;
        ImageCompressor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String[] outfiles = null;
                Throwable error = null;
                try {
                    String[] results = new String[filePaths.length];
                    for (int i = 0; i < filePaths.length; i++) {
                        results[i] = ImageCompressor.compress(filePaths[i], opts);
                    }
                    outfiles = results;
                } catch (Throwable t) {
                    error = t;
                }
                final boolean success = error == null;
                final String[] result = outfiles;
                final Throwable t = error;
                ImageCompressor.MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callback(success, result, t);
                        }
                    }
                });
            }
        });
    }
}
