/*
 * Completion callback for re-uploading one image, following the same steps as
 * ImageUploadCompletion but passing the result to RetryUploadRunnable. It holds the activity, the
 * section, the URL to store on success and the row to refresh.
 */
package com.wellaren.iyoursuv.ui.activity;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;

import org.json.JSONObject;

public class RetryUploadCompletion implements UpCompletionHandler {

    public final EditNewRichPostActivity activity;
    public final PostSectionBean bean;
    public final String imageUrl;
    public final int position;

    public RetryUploadCompletion(EditNewRichPostActivity activity,
                               PostSectionBean bean,
                               String imageUrl,
                               int position) {
        this.activity = activity;
        this.bean = bean;
        this.imageUrl = imageUrl;
        this.position = position;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        // Only info is forwarded; runOnUiThread runs at once if already on the UI thread, else
        // queues.
        activity.runOnUiThread(new RetryUploadRunnable(this, info));
    }
}
