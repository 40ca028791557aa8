/*
 * Request body with a page id, a page size and a keywords string, all three fixed by the only
 * constructor.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SearchTagRequest {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("keywords")
    public String keywords;

    public SearchTagRequest(int pageId, int pageSize, String keywords) {
        this.pageId = pageId;
        this.pageSize = pageSize;
        this.keywords = keywords;
    }
}
