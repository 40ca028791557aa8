// Stand-in for Tiny (com.zxy.tiny), the image compression library, which no registry serves: compresses to JPEG files with android.graphics.Bitmap.
package com.zxy.tiny.core;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Decodes, scales down and writes JPEG files into the app's cache folder (cache/tiny). */
final class ImageCompressor {
    /** Longer side of the output when the source's sampling is not kept. */
    static final int MAX_SIDE = 1280;

    static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageCompressor() {
    }

    static String compress(String filePath, Tiny.FileCompressOptions options) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new FileNotFoundException("not a readable image: " + filePath);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (!options.isKeepSampling) {
            int sample = 1;
            while (longer / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            decode.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + filePath);
        }
        try {
            return compress(bitmap, options);
        } finally {
            bitmap.recycle();
        }
    }

    static String compress(Bitmap source, Tiny.FileCompressOptions options) throws IOException {
        Bitmap bitmap = source;
        int longer = Math.max(source.getWidth(), source.getHeight());
        if (!options.isKeepSampling && longer > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longer;
            bitmap = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                    Math.max(1, Math.round(source.getHeight() * scale)), true);
        }
        File out = new File(outputDir(), "tiny_" + System.nanoTime() + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            stream.close();
            if (bitmap != source) {
                bitmap.recycle();
            }
        }
        return out.getAbsolutePath();
    }

    private static File outputDir() throws IOException {
        Application application = Tiny.getInstance().getApplication();
        if (application == null) {
            throw new IllegalStateException("Tiny.init(Application) was not called");
        }
        File dir = new File(application.getCacheDir(), "tiny");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }
}
