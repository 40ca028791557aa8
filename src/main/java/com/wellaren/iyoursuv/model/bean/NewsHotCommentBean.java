/*
 * Holds one entry of a hot comment ranking: its rank, article reference, comment text and time,
 * images and author account. Because it extends NewsHotCommentRankBean, each entry also has type,
 * boxDetail and rankCommentList fields, which Gson fills only when the entry's JSON has those
 * keys. getCommentContent and getTitle turn null into "". The other getters return fields as
 * stored.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsHotCommentBean extends NewsHotCommentRankBean{
    /**
     * Stays 0 when the JSON omits rank, so 0 cannot be told apart from a missing value.
     */
    @SerializedName(value = "rank")
    public int rank;
    @SerializedName(value = "article_type")
    public int articleType;
    @SerializedName(value = "title")
    public String title;
    /**
     * The JSON key is commend_id, so the SerializedName value must keep that spelling even if the
     * field is renamed.
     */
    @SerializedName(value = "commend_id")
    public int commendId;
    @SerializedName(value = "article_online_id")
    public int articleOnlineId;
    @SerializedName(value = "comment_content")
    public String commentContent;
    @SerializedName(value = "comment_createtime")
    public String commentCreatetime;
    @SerializedName(value = "image_comment_list")
    public List<String> imageCommentList;
    /**
     * A nested object read from the account key. It is null when the key is absent, so callers of
     * getUserAccount must check it before use.
     */
    @SerializedName(value = "account")
    public UserAccBean userAccount;

    public int getArticleOnlineId() {
        return articleOnlineId;
    }

    public int getArticleType() {
        return articleType;
    }

    public int getCommendId() {
        return commendId;
    }

    /**
     * Gives "" for missing content, so list rows can show it without a null check.
     */
    public String getCommentContent() {
        return commentContent == null ? "" : commentContent;
    }

    public String getCommentCreatetime() {
        return commentCreatetime;
    }

    public List<String> getImageCommentList() {
        return imageCommentList;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Uses the same null-to-empty rule as getCommentContent.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public UserAccBean getUserAccount() {
        return userAccount;
    }

    public void setArticleOnlineId(int articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setCommendId(int commendId) {
        this.commendId = commendId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentCreatetime(String commentCreatetime) {
        this.commentCreatetime = commentCreatetime;
    }

    public void setImageCommentList(List<String> imageCommentList) {
        this.imageCommentList = imageCommentList;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserAccount(UserAccBean userAccount) {
        this.userAccount = userAccount;
    }
}
