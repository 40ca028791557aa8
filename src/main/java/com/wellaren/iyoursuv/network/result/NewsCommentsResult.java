/*
 * Holds two CommentListBean values, one from comment_list and one from hot_comment_list. Gson
 * parses them and they are never merged; each stays null if its key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CommentListBean;

public class NewsCommentsResult {

    @SerializedName("comment_list")
    public CommentListBean commentList;

    /**
     * This has the same bean type as commentList, so code that handles one list can take either.
     */
    @SerializedName("hot_comment_list")
    public CommentListBean hotCommentList;

    /**
     * Getter
     */
    public CommentListBean getCommentList() {
        return commentList;
    }

    public CommentListBean getHotCommentList() {
        return hotCommentList;
    }

    /**
     * Setter
     */
    public void setCommentList(CommentListBean commentList) {
        this.commentList = commentList;
    }

    public void setHotCommentList(CommentListBean hotCommentList) {
        this.hotCommentList = hotCommentList;
    }

}
