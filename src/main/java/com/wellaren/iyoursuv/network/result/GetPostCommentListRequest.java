/*
 * Builds the body of a comment-list request: the caller fills post id, follow id, score and sort
 * type through the setters. Gson then writes each field under its snake_case key.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class GetPostCommentListRequest {

    @SerializedName("post_follow_id")
    public int postFollowId;
    /**
     * A long, while postFollowId beside it is an int.
     */
    @SerializedName("post_id")
    public long postId;
    /**
     * Stays null if setScore is never called; with its default settings Gson leaves null fields
     * out when writing.
     */
    @SerializedName("score")
    public String score;
    @SerializedName("sort_type")
    public int sortType;

    public void setPostFollowId(int postFollowId) {
        this.postFollowId = postFollowId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
