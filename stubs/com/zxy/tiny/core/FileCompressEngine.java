// Stand-in for Tiny (com.zxy.tiny), the image compression library, which no registry serves: compresses to JPEG files with android.graphics.Bitmap.
package com.zxy.tiny.core;

import android.graphics.Bitmap;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

/** Compresses one file or bitmap to a JPEG file off the main thread; the callback runs on the main thread. */
public class FileCompressEngine {
    private final String filePath;
    private final Bitmap bitmap;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    public FileCompressEngine(String filePath, Bitmap bitmap) {
        this.filePath = filePath;
        this.bitmap = bitmap;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    public void compress(final FileCallback callback) {
        final Tiny.FileCompressOptions opts = options;
        ImageCompressor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String outfile = null;
                Throwable error = null;
                try {
                    outfile = bitmap != null ? ImageCompressor.compress(bitmap, opts)
                            : ImageCompressor.compress(filePath, opts);
                } catch (Throwable t) {
                    error = t;
                }
                final boolean success = error == null;
                final String result = outfile;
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
