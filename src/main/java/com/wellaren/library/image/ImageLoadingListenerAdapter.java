/*
 * Implements all four ImageLoadingListener callbacks as empty methods. Start, failure, completion
 * and cancellation are ignored unless a subclass overrides them, so a subclass can handle only
 * onLoadingComplete.
 */
package com.wellaren.library.image;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Image loading listener with empty callbacks, so users override only those they need.
 */
public class ImageLoadingListenerAdapter implements ImageLoadingListener {

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    /**
     * Failures are dropped here; override this to react to failReason.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
