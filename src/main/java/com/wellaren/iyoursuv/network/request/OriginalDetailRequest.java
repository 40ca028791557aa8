/*
 * Request body of three ints (an id, a page id and a page size), all given through the only
 * constructor.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class OriginalDetailRequest {

    @SerializedName("id")
    public int id;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;

    public OriginalDetailRequest(int id, int pageId, int pageSize) {
        this.id = id;
        this.pageId = pageId;
        this.pageSize = pageSize;
    }
}
