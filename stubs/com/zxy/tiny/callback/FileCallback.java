// Stand-in for Tiny (com.zxy.tiny), the image compression library, which no registry serves: compresses to JPEG files with android.graphics.Bitmap.
package com.zxy.tiny.callback;

/**
 * The app overrides either the real name or the ProGuard name {@code a}, so both are default
 * methods and {@code a} (what the engine calls) hands on to {@code callback}; Kotlin callers build
 * it with the function of the same name in Callbacks.kt.
 */
public interface FileCallback {
    default void callback(boolean isSuccess, String outfile, Throwable t) {
    }

    default void a(boolean isSuccess, String outfile, Throwable t) {
        callback(isSuccess, outfile, t);
    }
}
