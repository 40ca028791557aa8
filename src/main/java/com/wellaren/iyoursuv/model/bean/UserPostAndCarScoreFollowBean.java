/*
 * Maps one followed item from JSON with Gson. It holds a comment with its text, images, floor,
 * times and author, plus the comment it quotes with that author's nickname and images. It also
 * holds the origin it belongs to, by id, type and title. Each field has its own getter and setter
 * that only read or write it, with no checks. The class is Serializable, so Java serialization can
 * pass it on, but only if its nested values, such as the image lists and the UserAccBean, are
 * serializable at run time.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.request.Images;

import java.io.Serializable;
import java.util.List;

/**
 * description : 帖子，网友口碑 订阅
 */
public class UserPostAndCarScoreFollowBean implements Serializable {

    @SerializedName("comment_createtime")
    public String commentCreatetime;

    /**
     * An int, while originId and the other counters are long; a JSON number beyond the int range
     * cannot be read into it and makes Gson's parse fail.
     */
    @SerializedName("comment_id")
    public int commentId;

    /**
     * Null when comment_images is missing and an empty list when the JSON holds [], so code that
     * loops over it has to handle both cases.
     */
    @SerializedName("comment_images")
    public List<Images> commentImages;

    @SerializedName("origin_title")
    public String originTitle;

    @SerializedName("quote_comment_content")
    public String quoteCommentContent;

    @SerializedName("comment_uid")
    public String commentUid;

    /**
     * A nested object read with UserAccBean's mapping, which includes the fields it inherits from
     * UserInfoDataBean.
     */
    @SerializedName("comment_user")
    public UserAccBean commentUser;

    @SerializedName("title")
    public String title;

    @SerializedName("quote_comment_user_nickname")
    public String quoteCommentUserNickname;

    @SerializedName("origin_id")
    public long originId;

    /**
     * A long number, kept apart from the String creation time above; nothing here derives one from
     * the other.
     */
    @SerializedName("comment_time_gap")
    public long commentTimeGap;

    @SerializedName("is_excellent_comment")
    public int isExcellentComment;     //是否优帖

    @SerializedName("comment_content")
    public String commentContent;

    @SerializedName("origin_type")
    public int originType;

    /**
     * A long, so a missing comment_floor leaves it 0.
     */
    @SerializedName("comment_floor")
    public long commentFloor;

    /**
     * The key ends in an underscore, the same as score_ in TopicSquarePostThemeListBean.
     */
    @SerializedName("score_")
    public String score;

    @SerializedName("quote_comment_images")
    public List<Images> quoteCommentImages;

    public long id;

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentCreatetime() {
        return commentCreatetime;
    }

    public long getCommentFloor() {
        return commentFloor;
    }

    public int getCommentId() {
        return commentId;
    }

    public List<Images> getCommentImages() {
        return commentImages;
    }

    public long getCommentTimeGap() {
        return commentTimeGap;
    }

    public String getCommentUid() {
        return commentUid;
    }

    public UserAccBean getCommentUser() {
        return commentUser;
    }

    public long getId() {
        return id;
    }

    public int getIsExcellentComment() {
        return isExcellentComment;
    }

    public long getOriginId() {
        return originId;
    }

    public String getOriginTitle() {
        return originTitle;
    }

    public int getOriginType() {
        return originType;
    }

    public String getQuoteCommentContent() {
        return quoteCommentContent;
    }

    public List<Images> getQuoteCommentImages() {
        return quoteCommentImages;
    }

    public String getQuoteCommentUserNickname() {
        return quoteCommentUserNickname;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentCreatetime(String commentCreatetime) {
        this.commentCreatetime = commentCreatetime;
    }

    public void setCommentFloor(long commentFloor) {
        this.commentFloor = commentFloor;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCommentImages(List<Images> commentImages) {
        this.commentImages = commentImages;
    }

    public void setCommentTimeGap(long commentTimeGap) {
        this.commentTimeGap = commentTimeGap;
    }

    public void setCommentUid(String commentUid) {
        this.commentUid = commentUid;
    }

    public void setCommentUser(UserAccBean commentUser) {
        this.commentUser = commentUser;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsExcellentComment(int isExcellentComment) {
        this.isExcellentComment = isExcellentComment;
    }

    public void setOriginId(long originId) {
        this.originId = originId;
    }

    public void setOriginTitle(String originTitle) {
        this.originTitle = originTitle;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public void setQuoteCommentContent(String quoteCommentContent) {
        this.quoteCommentContent = quoteCommentContent;
    }

    public void setQuoteCommentImages(List<Images> quoteCommentImages) {
        this.quoteCommentImages = quoteCommentImages;
    }

    public void setQuoteCommentUserNickname(String quoteCommentUserNickname) {
        this.quoteCommentUserNickname = quoteCommentUserNickname;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
