/*
 * Refreshes the adapter row of a finished upload, reaching the activity and row index through its
 * parent's handler, and does nothing while imageAdapter is null.
 */
package com.wellaren.iyoursuv.ui.activity;

public class ImageUploadNotifyRunnable implements Runnable {

    public final ImageUploadRunnable parent;

    public ImageUploadNotifyRunnable(ImageUploadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.handler.activity.imageAdapter != null) {
            parent.handler.activity.imageAdapter.notifyItemChangedAt(parent.handler.position);
        }
    }
}
