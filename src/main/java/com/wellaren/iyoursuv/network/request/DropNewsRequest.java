/*
 * Carries a news id and a page id, both set through the constructor and written as news_id and
 * page_id.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class DropNewsRequest {

    @SerializedName("news_id")
    public long newsId;
    @SerializedName("page_id")
    public int pageId;

    public DropNewsRequest(long newsId, int pageId) {
        this.newsId = newsId;
        this.pageId = pageId;
    }
}
