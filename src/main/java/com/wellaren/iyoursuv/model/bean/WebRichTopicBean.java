/*
 * Names an online article id and an is_refresh flag; the flag reads false when the JSON omits it.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class WebRichTopicBean {

    @SerializedName("article_online_id")
    public int articleOnlineId;
    @SerializedName("is_refresh")
    public boolean isRefresh;

    public int getArticleOnlineId() {
        return articleOnlineId;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
