/*
 * Builds a paged query in one call from a params string, page id, page size and sort value. With
 * no setters, another page needs a new object or direct field writes.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class EventLiveCommentListRequest {

    @SerializedName("params")
    public String params;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("sort")
    public int sort;

    public EventLiveCommentListRequest(String params, int pageId, int pageSize, int sort) {
        this.params = params;
        this.pageId = pageId;
        this.pageSize = pageSize;
        this.sort = sort;
    }
}
