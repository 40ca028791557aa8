/*
 * Represents one answer node parsed from JSON, which also serves as a list item. It nests its own
 * type twice: refAnswer holds the single answer this one refers to, and subAnswers holds child
 * answers. A parsed response therefore becomes a tree whose depth follows the JSON. Beside the
 * server fields it carries item state (mLayoutType, mUnfoldState and blankSpanceContent) that
 * setters change, plus the same auditStatus and isDisplay predicates as QAAnswerBean.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QAAnswerV2Bean {

    /**
     * mLayoutType starts at 0, so it equals this value only after setLayoutType(LAYOUT_MORE) or a
     * direct field write.
     */
    public static final int LAYOUT_MORE = -200;
    /**
     * Equals the acceptType value 1. No method in this class compares the two, so a check must
     * read acceptType directly.
     */
    public static final int OFFICIAL_ACCEPT = 1;

    @SerializedName("id")
    public long id;
    @SerializedName("root_id")
    public long rootId;
    public String uid;
    @SerializedName("content")
    public String content;
    @SerializedName("user_info")
    public UserInfoDataBean userInfo;
    @SerializedName("createtime")
    public String createtime;
    @SerializedName("updatetime")
    public String updatetime;
    @SerializedName("status")
    public int status;
    @SerializedName("count")
    public int count;
    public int favourites;
    @SerializedName("is_display")
    public int isDisplay;
    @SerializedName("score_")
    public String score; //擅长程度
    @SerializedName("audit_status")
    public int auditStatus;
    @SerializedName("new_answer_time")
    public String newAnswerTime;

    @SerializedName("reply_id")
    public long replyId;
    /**
     * This field has the same type as its class, so Gson builds the referenced answer recursively,
     * with its own refAnswer and subAnswers. It is null when ref_answer is absent.
     */
    @SerializedName("ref_answer")
    public QAAnswerV2Bean refAnswer;
    @SerializedName("accept_type")
    public int acceptType; //接受类型：0无接受，1官方接受， 2回答者接受，3回答者直接接受首页邀请的问题，6回答者直接接受个人主页邀请的问题 , 4 悬赏类问题 / 专家邀请类问题
    @SerializedName("is_like")
    public int isLike; //是否点赞
    @SerializedName("ref_user")
    public UserInfoDataBean refUser;
    @SerializedName("is_reply")
    public int isReply;
    @SerializedName("is_end")
    public int isEnd;

    /**
     * Has no initializer, so it is null until set or parsed and needs a null check before
     * iteration. getSubAnswers returns this same list, so changes made to it show in the bean.
     */
    public List<QAAnswerV2Bean> subAnswers; //子回答
    /**
     * Starts as an empty string rather than null, so code reading it for a blank item needs no
     * null check.
     */
    public String blankSpanceContent = ""; //空白内容, 用于填充作为空白Item

    /** 本地标记一些类型以供页面刷新 */
    public int mLayoutType; //布局类型，如更多View
    /**
     * mUnfoldState has no constants in this class and stays 0 until setUnfoldState is called.
     */
    public int mUnfoldState;

    public int getAcceptType() {
        return acceptType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBlankSpanceContent() {
        return blankSpanceContent;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getFavourites() {
        return favourites;
    }

    public long getId() {
        return id;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsReply() {
        return isReply;
    }

    public int getLayoutType() {
        return mLayoutType;
    }

    public String getNewAnswerTime() {
        return newAnswerTime;
    }

    public QAAnswerV2Bean getRefAnswer() {
        return refAnswer;
    }

    public UserInfoDataBean getRefUser() {
        return refUser;
    }

    public long getReplyId() {
        return replyId;
    }

    public long getRootId() {
        return rootId;
    }

    public String getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public List<QAAnswerV2Bean> getSubAnswers() {
        return subAnswers;
    }

    public String getUid() {
        return uid;
    }

    public int getUnfoldState() {
        return mUnfoldState;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public UserInfoDataBean getUserInfo() {
        return userInfo;
    }

    /**
     * auditStatus defaults to 0, so a missing audit_status key makes this return true.
     */
    public boolean isAuditing(){
        return auditStatus == 0;
    }

    /**
     * Only 0, 1 and -2 map to predicates; for any other isDisplay value all three return false.
     */
    public boolean isDisplayDeleted(){
        return isDisplay == 0;
    }

    public boolean isDisplayOK(){
        return isDisplay == 1;
    }

    public boolean isDisplayOnlySelfSee(){
        return isDisplay == -2;
    }

    public void setAcceptType(int acceptType) {
        this.acceptType = acceptType;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBlankSpanceContent(String blankSpanceContent) {
        this.blankSpanceContent = blankSpanceContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFavourites(int favourites) {
        this.favourites = favourites;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public void setLayoutType(int layoutType) {
        mLayoutType = layoutType;
    }

    public void setNewAnswerTime(String newAnswerTime) {
        this.newAnswerTime = newAnswerTime;
    }

    public void setRefAnswer(QAAnswerV2Bean refAnswer) {
        this.refAnswer = refAnswer;
    }

    public void setRefUser(UserInfoDataBean refUser) {
        this.refUser = refUser;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public void setRootId(long rootId) {
        this.rootId = rootId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubAnswers(List<QAAnswerV2Bean> subAnswers) {
        this.subAnswers = subAnswers;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnfoldState(int unfoldState) {
        this.mUnfoldState = unfoldState;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserInfo(UserInfoDataBean userInfo) {
        this.userInfo = userInfo;
    }
}
