/*
 * Asks for a page of entries for one uid by page id and page size; both ints are written even when
 * unset, as 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetSubscribeListRequest {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("uid")
    public String uid;

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
