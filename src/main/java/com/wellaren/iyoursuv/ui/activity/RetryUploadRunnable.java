/*
 * Applies a retried upload's result on the UI thread with the same steps as ImageUploadRunnable.
 * It then queues the row refresh on the media list.
 */
package com.wellaren.iyoursuv.ui.activity;

import com.qiniu.android.http.ResponseInfo;

public class RetryUploadRunnable implements Runnable {

    public final RetryUploadCompletion handler;
    public final ResponseInfo info;

    public RetryUploadRunnable(RetryUploadCompletion handler, ResponseInfo info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public void run() {
        // A failed retry leaves the section's earlier image URL in place and only sets the failure
        // status.
        if (info.isOK()) {
            handler.bean.setImageUrl(handler.imageUrl);
            // 1: uploaded
            handler.bean.setUpload(1);
        } else {
            // 3: upload failed
            handler.bean.setUpload(3);
        }
        // Skipped when the list field is null, as after unbind; otherwise the refresh runs on a
        // later pass of the message queue.
        if (handler.activity.mMediaRecyclerView != null) {
            handler.activity.mMediaRecyclerView.post(new RetryUploadNotifyRunnable(this));
        }
    }
}
