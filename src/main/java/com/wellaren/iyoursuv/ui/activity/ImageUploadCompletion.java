/*
 * Receives the Qiniu result of one image upload and passes it to the UI thread as an
 * ImageUploadRunnable. It carries the activity, the post section to update, the URL to store on
 * success and the adapter row to refresh.
 */
package com.wellaren.iyoursuv.ui.activity;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;

import org.json.JSONObject;

public class ImageUploadCompletion implements UpCompletionHandler {

  public final EditNewRichPostActivity activity;
    public final PostSectionBean bean;
    public final String imageUrl;
    public final int position;

    public ImageUploadCompletion(EditNewRichPostActivity activity,
                                 PostSectionBean bean,
                                 String imageUrl,
                                 int position) {
        this.activity = activity;
        this.bean = bean;
        this.imageUrl = imageUrl;
        this.position = position;
    }

    @Override
    public void complete(String key, ResponseInfo responseInfo, JSONObject jsonObject) {
        // runOnUiThread runs the runnable at once when already on the UI thread and queues it
        // otherwise; only responseInfo is passed on.
        activity.runOnUiThread(new ImageUploadRunnable(this, responseInfo));
    }
}
