/*
 * Search request body with a content string and an int page id, each set through its own setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SearchCfGroupRequest {

    @SerializedName("content")
    public String content;
    @SerializedName("page_id")
    public int pageId;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
