package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paged request that adds one optional article_online_id to BasePageRequest; the id stays null
 * until it is set.
 */
public class getSeriesColumnDetailRequest extends BasePageRequest {

    @SerializedName("article_online_id")
    public Long articleOnlineId;

    public Long getArticleOnlineId() {
        return articleOnlineId;
    }

    public void setArticleOnlineId(Long articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }
}
