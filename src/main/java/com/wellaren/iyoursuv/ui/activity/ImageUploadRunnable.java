/*
 * Applies one upload result to its post section on the UI thread. It then queues a refresh of that
 * section's row on the media list.
 */
package com.wellaren.iyoursuv.ui.activity;

import com.qiniu.android.http.ResponseInfo;

public class ImageUploadRunnable implements Runnable {

    public final ImageUploadCompletion handler;
    public final ResponseInfo info;

    public ImageUploadRunnable(ImageUploadCompletion handler, ResponseInfo info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public void run() {
        // On failure the section keeps the image URL it already had; only the upload status
        // changes.
        if (info.isOK()) {
            handler.bean.setImageUrl(handler.imageUrl);
            // 1: uploaded
            handler.bean.setUpload(1);
        } else {
            // 3: upload failed
            handler.bean.setUpload(3);
        }
        // No refresh is queued once the list field is null, as after unbind; the adapter update
        // then runs on a later pass of the message queue.
        if (handler.activity.mMediaRecyclerView != null) {
            handler.activity.mMediaRecyclerView.post(new ImageUploadNotifyRunnable(this));
        }
    }
}
