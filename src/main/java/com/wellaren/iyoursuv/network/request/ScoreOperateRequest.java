/*
 * Request body for operations on a comment, holding an id plus best-comment, display, like-count
 * and hot-comment values. The boxed fields stay null unless set, and Gson leaves them out by
 * default, so a request carries only the boxed values a caller filled in.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * 评论上操作（精华，隐藏）
 */
public class ScoreOperateRequest {

    /*精华*/
    @SerializedName("best_comment_status")
    public Integer bestCommentStatus;

    /*隐藏*/
    @SerializedName("is_display")
    public Integer isDisplay;

    /** id */
    @SerializedName("id")
    public Long id;

    /**
     * like_count
     */
    @SerializedName("like_count")
    public Integer likeCount;
    
    /**
     * Unlike the other fields, this is a primitive int, so it is always written, as 0 when never
     * set.
     */
    @SerializedName("hot_comment_status")
    public int hotCommentStatus;


    public Integer getBestCommentStatus() {
        return bestCommentStatus;
    }
    
    public int getHotCommentStatus() {
		return hotCommentStatus;
	}

    public Long getId() {
        return id;
    }

    public Integer getIsDisplay() {
        return isDisplay;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setBestCommentStatus(Integer bestCommentStatus) {
        this.bestCommentStatus = bestCommentStatus;
    }
    
    public void setHotCommentStatus(int hotCommentStatus) {
		this.hotCommentStatus = hotCommentStatus;
	}

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDisplay(Integer isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }
}
