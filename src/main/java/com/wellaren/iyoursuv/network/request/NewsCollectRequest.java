/*
 * Request body carrying only a page id, serialized as page_id and sent as 0 when unset.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class NewsCollectRequest {

    @SerializedName("page_id")
    public int pageId;

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
