/*
 * Batch outcome: every file succeeded, or the first failure with its index.
 */
package com.wellaren.iyoursuv.utils.qiniu;

public interface UploadMultiListener {

    void onAllComplete();

    void onFailure(Error error, int uploadTaskIndex);

}
