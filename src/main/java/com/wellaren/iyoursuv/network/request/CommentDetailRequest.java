/*
 * Asks for one comment by comment_id together with a sort order for its replies, taken from
 * SORT_HOT or SORT_TIME.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CommentDetailRequest {

    public static final int SORT_HOT = 4;
    public static final int SORT_TIME = 2;

    @SerializedName("comment_id")
    public int commentId;
    /**
     * Defaults to SORT_HOT (4), so callers wanting SORT_TIME (2) must call setReplyCommentSort.
     */
    @SerializedName("reply_comment_sort")
    public int replyCommentSort = SORT_HOT;

    public int getCommentId() {
        return commentId;
    }

    public int getReplyCommentSort() {
        return replyCommentSort;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setReplyCommentSort(int replyCommentSort) {
        this.replyCommentSort = replyCommentSort;
    }
}
