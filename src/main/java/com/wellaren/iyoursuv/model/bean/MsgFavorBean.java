/*
 * Holds one record decoded by Gson that combines article data (type, title, brief, cover), comment
 * data (content, images, target article id), origin data and two sets of user fields. One set uses
 * the unprefixed icon, nickname, uid and e_verify_status keys, and a parallel set uses like_ keys.
 * Every field carries an explicit @SerializedName, so renaming a Java field does not affect
 * decoding, but changing an annotation string breaks it. Most String getters pass nulls through;
 * only getDissatisfy and getSatisfiy swap null for an empty string. Two int flags are also exposed
 * as booleans that test for exactly 1.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgFavorBean {

    @SerializedName("article_type")
    public int articleType;
    @SerializedName("brief")
    public String brief;
    @SerializedName("comment_article_display")
    public int commentArticleDisplay;
    @SerializedName("comment_article_id")
    public int commentArticleId;
    @SerializedName("comment_content")
    public String commentContent;
    /**
     * commentImages and likeOfficialCertTags are left null, not empty, when their keys are absent.
     */
    @SerializedName("comment_images")
    public List<String> commentImages;
    @SerializedName("cover")
    public String cover;
    @SerializedName("createtime")
    public String createtime;
    @SerializedName("dissatisfy")
    public String dissatisfy;
    /**
     * This field is accessed through geteVerifyStatus and seteVerifyStatus, whose lower-case e
     * follows the field name, so a search for getEVerifyStatus finds nothing.
     */
    @SerializedName("e_verify_status")
    public int eVerifyStatus;
    @SerializedName("icon")
    public String icon;
    @SerializedName("like_e_verify_status")
    public int likeEVerifyStatus;
    @SerializedName("like_icon")
    public String likeIcon;
    /**
     * likeIsAuthor stays a raw int; unlike the two display flags, no boolean accessor wraps it.
     */
    @SerializedName("like_is_author")
    public int likeIsAuthor;
    @SerializedName("like_nickname")
    public String likeNickname;
    @SerializedName("like_official_cert_tags")
    public List<OfficialCertTagBean> likeOfficialCertTags;
    @SerializedName("like_uid")
    public String likeUid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("origin_display")
    public int originDisplay;
    @SerializedName("origin_display_type")
    public int originDisplayType;
    @SerializedName("origin_id")
    public int originId;
    @SerializedName("origin_type")
    public int originType;
    /**
     * The key is spelled satisfiy, and score_ likewise keeps its trailing underscore. Both strings
     * must stay exactly as the server sends them for these fields to fill.
     */
    @SerializedName("satisfiy")
    public String satisfiy;
    @SerializedName("score_")
    public String score_;
    @SerializedName("title")
    public String title;
    @SerializedName("uid")
    public String uid;

    /**
     * These are final int constants 1 through 7, so unlike non-final statics they can be used as
     * switch case labels. This class never compares any of its own fields against them.
     */
    public static final int SCORE_FAVOR = 1;
    public static final int POST_FAVOR = 2;
    public static final int NEWS_FAVOR = 3;
    public static final int SCORE_COMMENT_FAVOR = 4;
    public static final int POST_COMMENT_FAVOR = 5;
    public static final int NEWS_COMMENT_FAVOR = 6;

    public static final int QA_ANSWER_FAVOR = 7;

    public int getArticleType() {
        return articleType;
    }

    public String getBrief() {
        return brief;
    }

    public int getCommentArticleDisplay() {
        return commentArticleDisplay;
    }

    public int getCommentArticleId() {
        return commentArticleId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public List<String> getCommentImages() {
        return commentImages;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * Returns an empty string in place of null, so callers can call length or equals on the result
     * directly. A key sent with an empty string also yields an empty string, so the two cases
     * cannot be told apart here.
     */
    public String getDissatisfy() {
        return dissatisfy == null ? "" : dissatisfy;
    }

    public String getIcon() {
        return icon;
    }

    public int getLikeEVerifyStatus() {
        return likeEVerifyStatus;
    }

    public String getLikeIcon() {
        return likeIcon;
    }

    public int getLikeIsAuthor() {
        return likeIsAuthor;
    }

    public String getLikeNickname() {
        return likeNickname;
    }

    public List<OfficialCertTagBean> getLikeOfficialCertTags() {
        return likeOfficialCertTags;
    }

    public String getLikeUid() {
        return likeUid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOriginDisplay() {
        return originDisplay;
    }

    public int getOriginDisplayType() {
        return originDisplayType;
    }

    public int getOriginId() {
        return originId;
    }

    public int getOriginType() {
        return originType;
    }

    /**
     * Applies the same null-to-empty rule as getDissatisfy.
     */
    public String getSatisfiy() {
        return satisfiy == null ? "" : satisfiy;
    }

    public String getScore_() {
        return score_;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    /**
     * True only for the exact value 1. A missing key decodes to 0 and gives false, as does any
     * other number such as 2.
     */
    public boolean isCommentArticleDisplay() {
        return commentArticleDisplay == 1;
    }

    /**
     * Applies the same exact-1 test to origin_display; originDisplayType is a separate field that
     * this method does not consult.
     */
    public boolean isOriginDisplay() {
        return originDisplay == 1;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCommentArticleDisplay(int commentArticleDisplay) {
        this.commentArticleDisplay = commentArticleDisplay;
    }

    public void setCommentArticleId(int commentArticleId) {
        this.commentArticleId = commentArticleId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentImages(List<String> commentImages) {
        this.commentImages = commentImages;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDissatisfy(String dissatisfy) {
        this.dissatisfy = dissatisfy;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLikeEVerifyStatus(int likeEVerifyStatus) {
        this.likeEVerifyStatus = likeEVerifyStatus;
    }

    public void setLikeIcon(String likeIcon) {
        this.likeIcon = likeIcon;
    }

    public void setLikeIsAuthor(int likeIsAuthor) {
        this.likeIsAuthor = likeIsAuthor;
    }

    public void setLikeNickname(String likeNickname) {
        this.likeNickname = likeNickname;
    }

    public void setLikeOfficialCertTags(List<OfficialCertTagBean> likeOfficialCertTags) {
        this.likeOfficialCertTags = likeOfficialCertTags;
    }

    public void setLikeUid(String likeUid) {
        this.likeUid = likeUid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOriginDisplay(int originDisplay) {
        this.originDisplay = originDisplay;
    }

    public void setOriginDisplayType(int originDisplayType) {
        this.originDisplayType = originDisplayType;
    }

    public void setOriginId(int originId) {
        this.originId = originId;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public void setSatisfiy(String satisfiy) {
        this.satisfiy = satisfiy;
    }

    public void setScore_(String score_) {
        this.score_ = score_;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void seteVerifyStatus(int eVerifyStatus) {
        this.eVerifyStatus = eVerifyStatus;
    }
}
