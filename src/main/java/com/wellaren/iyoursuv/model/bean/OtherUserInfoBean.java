/*
 * Extends UserInfoDataBean with extra counters, a relation value, a public-status value and two
 * e-prefixed strings read from JSON. Gson also fills the fields inherited from the superclass.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class OtherUserInfoBean extends UserInfoDataBean {

    @SerializedName("interaction_count")
    public long interactionCount;
    @SerializedName("news_count")
    public int newsCount;
    public Integer relation;
    @SerializedName("e_font_wp")
    public String eFontWp;
    @SerializedName("e_back_wp")
    public String eBackWp;
    public Integer publicStatus;

    @SerializedName("wxgroup_category_id")
    public long wxgroupCategoryId;

    @SerializedName("news_read_count")
    public long newsReadCount;

    public long getInteractionCount() {
        return interactionCount;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public long getNewsReadCount() {
        return newsReadCount;
    }

    /**
     * Maps null to 0, so a caller of this getter cannot tell an absent value from a real 0; read
     * the field directly when that difference matters.
     */
    public int getPublicStatus() {
        return publicStatus == null ? 0 : publicStatus;
    }

    /**
     * Follows the same null-to-0 rule as getPublicStatus.
     */
    public int getRelation() {
        return relation == null ? 0 : relation;
    }

    public long getWxgroupCategoryId() {
        return wxgroupCategoryId;
    }

    public String geteBackWp() {
        return eBackWp;
    }

    public String geteFontWp() {
        return eFontWp;
    }

    public void setInteractionCount(long interactionCount) {
        this.interactionCount = interactionCount;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public void setNewsReadCount(long newsReadCount) {
        this.newsReadCount = newsReadCount;
    }

    public void setPublicStatus(Integer publicStatus) {
        this.publicStatus = publicStatus;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public void setWxgroupCategoryId(long wxgroupCategoryId) {
        this.wxgroupCategoryId = wxgroupCategoryId;
    }

    public void seteBackWp(String eBackWp) {
        this.eBackWp = eBackWp;
    }

    public void seteFontWp(String eFontWp) {
        this.eFontWp = eFontWp;
    }
}
