/*
 * Request body pairing a long comment id with an int count, both supplied through the only
 * constructor.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SetCommentFavouriteCountRequest {

    @SerializedName("comment_id")
    public long commentId;
    @SerializedName("count")
    public int count;

    public SetCommentFavouriteCountRequest(long commentId, int count) {
        this.commentId = commentId;
        this.count = count;
    }
}
