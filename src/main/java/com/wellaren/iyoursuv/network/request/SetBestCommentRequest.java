/*
 * Request body built with both values at once: a comment id, written under its field name id, and
 * hot_comment_status. Both are primitives, so both are always written.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SetBestCommentRequest {

    public long id;

    @SerializedName("hot_comment_status")
    public int hotCommentStatus;


    public SetBestCommentRequest(long id, int hotCommentStatus) {
        this.id = id;
        this.hotCommentStatus = hotCommentStatus;
    }

    public int getHotCommentStatus() {
        return hotCommentStatus;
    }

    public long getId() {
        return id;
    }

    public void setHotCommentStatus(int hotCommentStatus) {
        this.hotCommentStatus = hotCommentStatus;
    }

    public void setId(long id) {
        this.id = id;
    }
}
