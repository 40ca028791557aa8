/*
 * Gathers one score's detail with the comments about it: a best comment, a comment list, a
 * hot-comment object and the score detail itself, each mapped from its JSON key by annotation.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarModelScoreCommentBean;
import com.wellaren.iyoursuv.model.bean.CarScoreHotCommentListBean;

import java.util.List;

public class CarScoreDetailAndCommentResult {

    /**
     * bestComment has the same type as each commentList entry; nothing here checks whether it also
     * appears in the list.
     */
    @SerializedName("best_comment")
    public CarModelScoreCommentBean bestComment;
    @SerializedName("comment_list")
    public List<CarModelScoreCommentBean> commentList;
    /**
     * hotComment is a single CarScoreHotCommentListBean object rather than a List, so a JSON array
     * under hot_comment would make Gson fail the parse.
     */
    @SerializedName("hot_comment")
    public CarScoreHotCommentListBean hotComment;
    @SerializedName("score_detail")
    public CarModelScoreBean scoreDetail;

    public CarModelScoreCommentBean getBestComment() {
        return bestComment;
    }

    public List<CarModelScoreCommentBean> getCommentList() {
        return commentList;
    }

    public CarScoreHotCommentListBean getHotComment() {
        return hotComment;
    }

    public CarModelScoreBean getScoreDetail() {
        return scoreDetail;
    }

    public void setBestComment(CarModelScoreCommentBean bestComment) {
        this.bestComment = bestComment;
    }

    public void setCommentList(List<CarModelScoreCommentBean> commentList) {
        this.commentList = commentList;
    }

    public void setHotComment(CarScoreHotCommentListBean hotComment) {
        this.hotComment = hotComment;
    }

    public void setScoreDetail(CarModelScoreBean scoreDetail) {
        this.scoreDetail = scoreDetail;
    }

}
