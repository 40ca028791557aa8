/*
 * Extends PageIdRequest with an article id and an int type meant to hold TYPE_TOTAL or
 * TYPE_HAS_SUBSCRIBED.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ColumnMediasRequest extends PageIdRequest {

    /**
     * 全部媒体号的动态
     */
    public static final int TYPE_TOTAL = 1;

    /**
     * 只查看关注过的媒体号动态
     */
    public static final int TYPE_HAS_SUBSCRIBED = 2;

    @SerializedName("article_online_id")
    public long articleOnlineId;
    /**
     * Has no SerializedName, so its JSON key comes from the field name under the serializer's
     * naming policy; it starts at 0, which matches neither constant until setType is called.
     */
    public int type;

    public long getArticleOnlineId() {
        return articleOnlineId;
    }

    public int getType() {
        return type;
    }

    public void setArticleOnlineId(long articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
