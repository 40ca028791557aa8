/*
 * Requests one article by its online id, optionally with city_id, page_size and a score string.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class NewsDetailRequest extends BaseRequest {

    @SerializedName("article_online_id")
    public long articleOnlineId;
    /**
     * cityId and pageSize are nullable and, under Gson defaults, omitted when null, while the
     * primitive articleOnlineId is always sent, as 0 if unset.
     */
    @SerializedName("city_id")
    public Integer cityId;
    @SerializedName("page_size")
    public Integer pageSize;
    /**
     * The Java field is score but it is serialized as score_, the same key
     * GetUserCarScoreListRequest gets from its field name.
     */
    @SerializedName("score_")
    public String score;

    public long getArticleOnlineId() {
        return articleOnlineId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getScore() {
        return score;
    }

    public void setArticleOnlineId(long articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
