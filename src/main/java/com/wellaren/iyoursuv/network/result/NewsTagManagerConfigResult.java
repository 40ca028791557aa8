/*
 * Holds a tag configuration parsed by Gson, plus two fields for a recommended tag. It turns the
 * auto-sort and status codes into booleans.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.NewsTagManagerBean;

import java.util.List;

/**
 * @see com.wellaren.iyoursuv.model.bean.NewsTagManagerBean
 *
 */
public class NewsTagManagerConfigResult {

    @SerializedName("is_auto_sort")
    public int isAutoSort;

    public NewsTagManagerBean recommendBean;
    /**
     * Starts at -1, which is not an index into tags. Gson's default use of the no-arg constructor
     * runs this initializer, so -1 remains when no matching key arrives.
     */
    public int recommendPos = -1;

    @SerializedName("status")
    public int status;

    @SerializedName("tags")
    public List<NewsTagManagerBean> tags;

    @SerializedName("updatetime")
    public String updatetime;

    public int getIsAutoSort() {
        return isAutoSort;
    }

    public NewsTagManagerBean getRecommendBean() {
        return recommendBean;
    }

    public int getRecommendPos() {
        return recommendPos;
    }

    public int getStatus() {
        return status;
    }

    public List<NewsTagManagerBean> getTags() {
        return tags;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    /**
     * True only for exactly 1, so 0, 2 or -1 all give false, while getIsAutoSort still returns the
     * raw code. isStatusOK applies the same test to status.
     */
    public boolean isAutoSort() {
        return isAutoSort == 1;
    }

    public boolean isStatusOK() {
        return status == 1;
    }

    public void setIsAutoSort(int isAutoSort) {
        this.isAutoSort = isAutoSort;
    }

    public void setRecommendBean(NewsTagManagerBean recommendBean) {
        this.recommendBean = recommendBean;
    }

    public void setRecommendPos(int recommendPos) {
        this.recommendPos = recommendPos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(List<NewsTagManagerBean> tags) {
        this.tags = tags;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

}
