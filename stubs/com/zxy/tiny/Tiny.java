// Stand-in for Tiny (com.zxy.tiny), the image compression library, which no registry serves: compresses to JPEG files with android.graphics.Bitmap.
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;

import com.zxy.tiny.core.BatchCompressEngine;
import com.zxy.tiny.core.CompressEngine;

/**
 * Entry point: {@code Tiny.getInstance().source(..).asFile()/batchAsFile()}.
 */
public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    private Application application;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    /** The application given to {@link #init(Application)}; its cache folder holds the outputs. */
    public Application getApplication() {
        return application;
    }

    public CompressEngine source(String filePath) {
        return new CompressEngine(filePath, null);
    }

    public CompressEngine source(Bitmap bitmap) {
        return new CompressEngine(null, bitmap);
    }

    public BatchCompressEngine source(String[] filePaths) {
        return new BatchCompressEngine(filePaths);
    }

    public static class FileCompressOptions {
        /** JPEG quality of the output, 0-100. */
        public int quality = 76;
        /** true: keep the source's pixel size; false: scale the longer side down to {@code 1280}. */
        public boolean isKeepSampling = false;
    }
}
