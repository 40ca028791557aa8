/*
 * Describes a comment-list query for one article: its online id, an optional comment id, a comment
 * type, a last_id value, a page size and a sort code, on top of the BaseRequest fields.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class NewsCommentsRequest extends BaseRequest {

    /**
     * Values for commentType; the field's default of 0 equals ALL_COMMENT.
     */
    public static final int ALL_COMMENT = 0;
    public static final int HOT_COMMENT = 1;
    public static final int NORMAL_COMMENT = 2;

    @SerializedName("article_online_id")
    public long articleOnlineId;
    @SerializedName("comment_id")
    public Integer commentId;
    @SerializedName("comment_type")
    public int commentType = 0;
    /**
     * Primitive, so last_id is always sent, as 0 when not set.
     */
    @SerializedName("last_id")
    public int lastId;
    @SerializedName("page_size")
    public Integer pageSize;
    /**
     * Starts at 4 rather than 0, so each request sends comment_sort 4 unless setCommentSort
     * replaces it.
     */
    @SerializedName("comment_sort")
    public int commentSort = 4;

    public long getArticleOnlineId() {
        return articleOnlineId;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public int getCommentSort() {
        return commentSort;
    }

    public int getCommentType() {
        return commentType;
    }

    public int getLastId() {
        return lastId;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setArticleOnlineId(long articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public void setCommentSort(int commentSort) {
        this.commentSort = commentSort;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    /**
     * Takes an int and autoboxes it, so once set, pageSize can only go back to null through direct
     * field assignment.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
