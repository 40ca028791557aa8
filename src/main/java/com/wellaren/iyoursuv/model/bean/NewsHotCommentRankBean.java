/*
 * Groups ranked hot comments under one type value, a box_detail style object and the
 * rank_comment_list entries. Since NewsHotCommentBean extends this class, the structure is
 * recursive, and Gson would read a nested rank_comment_list inside an entry too.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsHotCommentRankBean {
    /**
     * type stays 0 when the JSON omits it, which matches neither TYPE_PIC nor TYPE_TEXT.
     */
    public static final int TYPE_PIC = 1;
    public static final int TYPE_TEXT = 2;
    @SerializedName(value = "type")
    public int type;
    @SerializedName(value = "box_detail")
    public RichTopicStyleBean boxDetail;
    @SerializedName(value = "rank_comment_list")
    public List<NewsHotCommentBean> rankCommentList;

    public RichTopicStyleBean getBoxDetail() {
        return boxDetail;
    }

    public List<NewsHotCommentBean> getRankCommentList() {
        return rankCommentList;
    }

    public int getType() {
        return type;
    }

    public void setBoxDetail(RichTopicStyleBean boxDetail) {
        this.boxDetail = boxDetail;
    }

    public void setRankCommentList(List<NewsHotCommentBean> rankCommentList) {
        this.rankCommentList = rankCommentList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
