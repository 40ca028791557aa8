/*
 * Carries an id, a score_ string and two follow ids for a request body. Only the two follow ids
 * have explicit snake_case keys; Gson writes id and score_ under their field names. By default
 * Gson leaves out any field that is still null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PostFollowRequest {
    public Long id;
    public String score_;
    @SerializedName("post_follow_children_id")
    public Long postFollowChildrenId;
    @SerializedName("post_follow_id")
    public Long postFollowId;

    public Long getId() {
        return id;
    }

    public Long getPostFollowChildrenId() {
        return postFollowChildrenId;
    }

    public Long getPostFollowId() {
        return postFollowId;
    }

    public String getScore_() {
        return score_;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPostFollowChildrenId(Long postFollowChildrenId) {
        this.postFollowChildrenId = postFollowChildrenId;
    }

    public void setPostFollowId(Long postFollowId) {
        this.postFollowId = postFollowId;
    }

    public void setScore_(String score_) {
        this.score_ = score_;
    }
}
