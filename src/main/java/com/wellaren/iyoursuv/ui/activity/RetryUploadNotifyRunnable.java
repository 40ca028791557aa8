/*
 * Refreshes the row of a retried upload through its parent's handler; it does nothing while the
 * activity's imageAdapter is null.
 */
package com.wellaren.iyoursuv.ui.activity;

public class RetryUploadNotifyRunnable implements Runnable {

    public final RetryUploadRunnable parent;

    public RetryUploadNotifyRunnable(RetryUploadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.handler.activity.imageAdapter != null) {
            parent.handler.activity.imageAdapter.notifyItemChangedAt(parent.handler.position);
        }
    }
}
