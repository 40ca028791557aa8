/*
 * Request body pairing search text with a page id; both are set through setters, and pageId is 0
 * when never set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class NewsSearchRequest {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("search_content")
    public String searchContent;

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
