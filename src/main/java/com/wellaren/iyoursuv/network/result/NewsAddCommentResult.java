/*
 * Extends CommonStatusOneResult with an awards bean, a comment bean and a numeric comment id, all
 * set by Gson from snake_case keys.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;

public class NewsAddCommentResult extends CommonStatusOneResult {

    @SerializedName("awards")
    public AwardsBean awards;

    @SerializedName("comment")
    public NewsCommentBean comment;

    /**
     * As an int, this reads 0 when comment_id is missing from the reply, and nothing here checks
     * it against the comment bean.
     */
    @SerializedName("comment_id")
    public int commentId;

    /**
     * Getter
     */
    public AwardsBean getAwards() {
        return awards;
    }

    public NewsCommentBean getComment() {
        return comment;
    }

    public int getCommentId() {
        return commentId;
    }

    /**
     * Setter
     */
    public void setAwards(AwardsBean awards) {
        this.awards = awards;
    }

    public void setComment(NewsCommentBean comment) {
        this.comment = comment;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

}
