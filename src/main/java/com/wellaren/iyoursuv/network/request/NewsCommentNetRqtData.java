/*
 * Request body for article comments. The comment type goes out under the JSON key ctype and the
 * comment bean under comments, with pageid for paged reads.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.NewsAddCommentBean;

public class NewsCommentNetRqtData extends BaseNetRqtData {
    public static final int COMMENT_ARTICLE = 1; // 提交评论文章
    public static final int REPLY_COMMENT = 2; // 提交回复文章评论
    public static final int GET_ME_COMMENT = 3; // 获取我的评论记录

    @Expose
    @SerializedName("ctype")
    private Integer mCommentType;

    @Expose
    @SerializedName("comments")
    private NewsAddCommentBean mNewsCommentBean;

    private int pageid;

    public Integer getCommentType() {
        return mCommentType;
    }

    public void setCommentType(Integer commentType) {
        mCommentType = commentType;
    }

    public NewsAddCommentBean getNewsCommentBean() {
        return mNewsCommentBean;
    }

    public void setNewsCommentBean(NewsAddCommentBean newsCommentBean) {
        mNewsCommentBean = newsCommentBean;
    }

    public int getPageid() {
        return pageid;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }
}
