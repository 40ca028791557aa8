/*
 * Holds the filters and sort order for a post-list query as Gson fields, and each @SerializedName
 * sets the JSON key. A caller fills it through the six-argument constructor or the setters, and
 * sortType takes one of the SORT_ constants.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetPostListV2Request {

    
    /***=== 版块动态排序列表,最新发布 ===***/
    public static final int SORT_LATEST_PUBLISH = 1;
    /***=== 版块动态排序列表,最新回复 ===***/
    public static final int SORT_LATEST_REPLY = 2;
    /***=== 版块动态排序列表,热门 ===***/
    public static final int SORT_HOT = 3;
    /***=== 版块精华帖子排序列表,按创建时间降序 ===***/
    public static final int SORT_ESSENCE_CREATETIME_DESC = 6;
    /***=== 版块动态排序列表,全部 ===***/
    public static final int SORT_ALL = 9;
    
    /**
     * Filters are boxed, so a field that is never set stays null, unlike sortType.
     */
    @SerializedName("cfgroup_zone_id")
    public Integer cfgroupZoneId;
    @SerializedName("cfgroup_category_id")
    public Integer cfgroupCategoryId;
    @SerializedName("car_series_id")
    public Integer carSeriesId;
    @SerializedName("is_post_type")
    public Integer isPostType;
    @SerializedName("post_theme_id")
    public Long postThemeId;
    /**
     * With the no-arg constructor this stays 0, which matches no SORT_ constant; the valid values
     * are 1, 2, 3, 6 and 9, not a contiguous range.
     */
    @SerializedName("sort_type")
    public int sortType;
    /**
     * Sent under the key score_, with the trailing underscore, and passed through by the
     * constructor as given.
     */
    @SerializedName("score_")
    public String score;

    public GetPostListV2Request() {
    }

    /**
     * Sets every field but cfgroupCategoryId, which stays null until its setter runs. postThemeId,
     * carSeriesId and cfgroupZoneId come in an order unlike the field order, and swapping the int
     * arguments still compiles.
     */
    public GetPostListV2Request(long postThemeId, int carSeriesId, int cfgroupZoneId,
                                int isPostType, int sortType, String score) {
        this.postThemeId = postThemeId;
        this.carSeriesId = carSeriesId;
        this.cfgroupZoneId = cfgroupZoneId;
        this.isPostType = isPostType;
        this.sortType = sortType;
        this.score = score;
    }
    
    
    /**
     * Getters return the boxed values, so unboxing an unset filter throws NullPointerException.
     */
    public Integer getCarSeriesId() {
        return carSeriesId;
    }

    public Integer getCfgroupCategoryId() {
        return cfgroupCategoryId;
    }

    public Integer getCfgroupZoneId() {
        return cfgroupZoneId;
    }

    public Integer getIsPostType() {
        return isPostType;
    }

    public Long getPostThemeId() {
        return postThemeId;
    }

    public String getScore() {
        return score;
    }

    public int getSortType() {
        return sortType;
    }

    public void setCarSeriesId(Integer carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCfgroupCategoryId(Integer cfgroupCategoryId) {
        this.cfgroupCategoryId = cfgroupCategoryId;
    }

    public void setCfgroupZoneId(Integer cfgroupZoneId) {
        this.cfgroupZoneId = cfgroupZoneId;
    }

    public void setIsPostType(Integer isPostType) {
        this.isPostType = isPostType;
    }
    
    public void setPostThemeId(Long postThemeId) {
        this.postThemeId = postThemeId;
    }
    
    public void setScore(String score) {
        this.score = score;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
