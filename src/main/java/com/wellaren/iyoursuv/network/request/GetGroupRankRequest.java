/*
 * Built in one call from an int tag id and four strings: tab type, the is_top10 value, the last
 * tag and a rank category. is_top10 is a String rather than a boolean, so the caller passes its
 * text form.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetGroupRankRequest {

    @SerializedName("tag_id")
    public int tagId;
    @SerializedName("tab_type")
    public String tabType;
    @SerializedName("is_top10")
    public String isTop10;
    @SerializedName("last_tag")
    public String lastTag;
    @SerializedName("rank_category")
    public String rankCategory;

    public GetGroupRankRequest(int tagId, String tabType, String isTop10, String lastTag,
            String rankCategory) {
        this.tagId = tagId;
        this.tabType = tabType;
        this.isTop10 = isTop10;
        this.lastTag = lastTag;
        this.rankCategory = rankCategory;
    }
}
