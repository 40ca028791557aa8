/*
 * Extends BasePageRequest with one article id, sent as article_online_id and 0 until set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ColumnEditorRequest extends BasePageRequest {

    @SerializedName("article_online_id")
    public long articleOnlineId;

    public long getArticleOnlineId() {
        return articleOnlineId;
    }

    public void setArticleOnlineId(long articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }
}
