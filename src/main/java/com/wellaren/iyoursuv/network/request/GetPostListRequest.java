/*
 * Carries a tag id, a theme id, a sort type and a score string, keyed post_tag_id, post_theme_id,
 * sort_type and score_. One constructor leaves every field at its default, the other fills theme,
 * sort and score.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetPostListRequest {

    @SerializedName("post_tag_id")
    public int postTagId;
    @SerializedName("post_theme_id")
    public long postThemeId;
    @SerializedName("sort_type")
    public int sortType;
    /**
     * Sent under the key score_ with a trailing underscore; it is a String, null until set.
     */
    @SerializedName("score_")
    public String score;

    public GetPostListRequest() {
    }

    public int getPostTagId() {
        return postTagId;
    }

    public long getPostThemeId() {
        return postThemeId;
    }

    public String getScore() {
        return score;
    }

    public int getSortType() {
        return sortType;
    }

    public void setPostTagId(int postTagId) {
        this.postTagId = postTagId;
    }

    public void setPostThemeId(long postThemeId) {
        this.postThemeId = postThemeId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * Does not take postTagId, so it stays 0 unless setPostTagId is called.
     */
    public GetPostListRequest(long postThemeId, int sortType, String score) {
        this.postThemeId = postThemeId;
        this.sortType = sortType;
        this.score = score;
    }
}
