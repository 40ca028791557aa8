/*
 * Pairs a Gson-parsed list of comment entries from hot_comment_list with the long from
 * hot_more_count. The list is null and the count is 0 when their keys are missing.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 车系热评（有更多热评的卡片）
 */

public class CarScoreHotCommentListBean {

    @SerializedName("hot_comment_list")
    public List<CarModelScoreCommentBean> hotCommentList;
    @SerializedName("hot_more_count")
    public long hotMoreCount;

    public List<CarModelScoreCommentBean> getHotCommentList() {
        return hotCommentList;
    }

    public long getHotMoreCount() {
        return hotMoreCount;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes by the caller show through.
     */
    public void setHotCommentList(
            List<CarModelScoreCommentBean> hotCommentList) {
        this.hotCommentList = hotCommentList;
    }

    public void setHotMoreCount(long hotMoreCount) {
        this.hotMoreCount = hotMoreCount;
    }
}
