/*
 * Request body with a page id, a tag id and a score string written under the key _score, plus a
 * city id.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class NewsListRequest {

    /**
     * A boxed Integer with no setter, so, unlike the int fields, it can be null.
     */
    @SerializedName("city_id")
    public Integer cityId;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("tag_id")
    public int tagId;
    @SerializedName("_score")
    public String _score;

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void set_score(String _score) {
        this._score = _score;
    }
}
