/*
 * Extends BaseRequest with an article id, a free-text info string and a map of string fields,
 * serialized as article_online_id, info and detail_fileds.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CommitSheetRequest extends BaseRequest {

    @SerializedName("article_online_id")
    public long articleOnlineId;
    /**
     * The map is written as a JSON object whose keys and values are both strings, under the key
     * spelled exactly detail_fileds.
     */
    @SerializedName("detail_fileds")
    public Map<String, String> detailFileds;
    public String info;

    public long getArticleOnlineId() {
        return articleOnlineId;
    }

    public Map<String, String> getDetailFileds() {
        return detailFileds;
    }

    public String getInfo() {
        return info;
    }

    public void setArticleOnlineId(long articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }

    public void setDetailFileds(Map<String, String> detailFileds) {
        this.detailFileds = detailFileds;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
