/*
 * Adds an article online id and a c_tag_id to the PageIdRequest fields. Both are primitives, so
 * they read 0 until set and are always serialized.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class NewsTopicMoreRequest extends PageIdRequest {

    @SerializedName("article_online_id")
    public long articleOnlineId;
    @SerializedName("c_tag_id")
    public int cTagId;

    public long getArticleOnlineId() {
        return articleOnlineId;
    }

    /**
     * The accessor names keep the field's lowercase c, as getcTagId and setcTagId.
     */
    public int getcTagId() {
        return cTagId;
    }

    public void setArticleOnlineId(long articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }

    public void setcTagId(int cTagId) {
        this.cTagId = cTagId;
    }
}
