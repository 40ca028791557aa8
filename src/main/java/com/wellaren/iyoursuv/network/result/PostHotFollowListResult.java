/*
 * Gson maps a response that pairs a theme id with a list of comment beans and a separate list of
 * top posts. The two lists hold different types and are filled independently from their own keys.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostHotFollowListResult {

    @SerializedName("post_theme_id")
    public int postThemeId;
    @SerializedName("post_follow_list")
    public List<PostFollowListBean> postFollowList;
    /**
     * Holds PostBean entries, not comment beans, so it cannot be mixed with postFollowList.
     */
    @SerializedName("top_post_list")
    public List<PostBean> topPostList;


    public List<PostFollowListBean> getPostFollowList() {
        return postFollowList;
    }

    public int getPostThemeId() {
        return postThemeId;
    }

    public List<PostBean> getTopPostList() {
        return topPostList;
    }

    public void setPostFollowList(List<PostFollowListBean> postFollowList) {
        this.postFollowList = postFollowList;
    }

    public void setPostThemeId(int postThemeId) {
        this.postThemeId = postThemeId;
    }

    public void setTopPostList(List<PostBean> topPostList) {
        this.topPostList = topPostList;
    }
}
