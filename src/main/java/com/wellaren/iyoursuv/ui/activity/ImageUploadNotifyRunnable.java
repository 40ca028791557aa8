package com.wellaren.iyoursuv.ui.activity;

/**
 * Runs on the media list's message queue after an upload result has been recorded, and tells the
 * image adapter to refresh the changed position.
 */
public class ImageUploadNotifyRunnable implements Runnable {

    public final ImageUploadRunnable parent;

    public ImageUploadNotifyRunnable(ImageUploadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // When the adapter is null, nothing is refreshed.
        if (EditNewRichPostActivity.getImageAdapter(parent.handler.activity) != null) {
            EditNewRichPostActivity.getImageAdapter(parent.handler.activity).c(parent.handler.position);
        }
    }
}
