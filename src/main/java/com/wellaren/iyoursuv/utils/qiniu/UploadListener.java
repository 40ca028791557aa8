/*
 * Outcome of one upload: success on OK or 614, otherwise failure.
 */
package com.wellaren.iyoursuv.utils.qiniu;

public interface UploadListener {

    void onSuccess();

    void onFailure(Error error);

}
