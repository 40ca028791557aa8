/*
 * Holds one notice record that Gson fills from JSON. Each @SerializedName maps a snake_case key
 * such as reply_like_count onto a camelCase field. Fields without the annotation, like id, type
 * and title, take a key spelled exactly as the field under Gson's default naming. The fields
 * describe a reply (author, avatar, role, content, time, likes), a quoted post and the origin the
 * notice points to. Every getter and setter only reads or writes the matching public field with no
 * checks, so both access paths see the same state and any value is accepted.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class NoticeDetailsBean {

    /**
     * id, isRead and originType have no getter or setter in this class, so they are reached only
     * through the public fields.
     */
    public int id;
    @SerializedName("notice_type")
    public int noticeType;
    /**
     * is_read and the *_display values are kept as plain ints, not booleans; the shown code gives
     * no meaning to their values, and a key absent from the JSON leaves them at 0.
     */
    @SerializedName("is_read")
    public int isRead;
    /**
     * type is read from its own key, separate from notice_type; the two are stored and exposed
     * independently.
     */
    public int type;
    @SerializedName("origin_id")
    public int originId;
    @SerializedName("origin_type")
    public int originType;
    @SerializedName("reply_floor")
    public int replyFloor;
    @SerializedName("reply_uid")
    public String replyUid;
    @SerializedName("reply_nickname")
    public String replyNickname;
    @SerializedName("reply_icon")
    public String replyIcon;
    @SerializedName("reply_role")
    public int replyRole;
    @SerializedName("reply_achievement_title")
    public String replyAchievementTitle;
    @SerializedName("reply_achievement_title_icon")
    public String replyAchievementTitleIcon;
    @SerializedName("reply_display")
    public int replyDisplay;
    @SerializedName("reply_like_count")
    public int replyLikeCount;
    /**
     * The creation time stays a raw String, so any parsing or formatting is up to the caller; a
     * missing key leaves it null.
     */
    @SerializedName("reply_createtime")
    public String replyCreatetime;
    @SerializedName("reply_car_type")
    public String replyCarType;
    @SerializedName("reply_content")
    public String replyContent;
    public String title;
    /**
     * The quote fields are independent of the reply fields: when the JSON carries no quote, the
     * Strings stay null and quoteFloor and quoteDisplay stay 0, so display code has to check
     * before using them.
     */
    @SerializedName("quote_content")
    public String quoteContent;
    @SerializedName("quote_nickname")
    public String quoteNickname;
    @SerializedName("quote_floor")
    public int quoteFloor;
    @SerializedName("quote_display")
    public int quoteDisplay;
    @SerializedName("origin_display")
    public int originDisplay;
    /**
     * reply_time_gap is read as a long, so values beyond the int range still fit; like the other
     * primitives it stays 0 when the key is missing.
     */
    @SerializedName("reply_time_gap")
    public long replyTimeGap;

    public int getNoticeType() {
        return noticeType;
    }

    public int getOriginDisplay() {
        return originDisplay;
    }

    public int getOriginId() {
        return originId;
    }

    public String getQuoteContent() {
        return quoteContent;
    }

    public int getQuoteDisplay() {
        return quoteDisplay;
    }

    public int getQuoteFloor() {
        return quoteFloor;
    }

    public String getQuoteNickname() {
        return quoteNickname;
    }

    public String getReplyAchievementTitle() {
        return replyAchievementTitle;
    }

    public String getReplyAchievementTitleIcon() {
        return replyAchievementTitleIcon;
    }

    public String getReplyCarType() {
        return replyCarType;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyCreatetime() {
        return replyCreatetime;
    }

    public int getReplyDisplay() {
        return replyDisplay;
    }

    public int getReplyFloor() {
        return replyFloor;
    }

    public String getReplyIcon() {
        return replyIcon;
    }

    public int getReplyLikeCount() {
        return replyLikeCount;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public int getReplyRole() {
        return replyRole;
    }

    /**
     * Returns the long exactly as stored; no unit conversion or formatting happens here.
     */
    public long getReplyTimeGap() {
        return replyTimeGap;
    }

    public String getReplyUid() {
        return replyUid;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setOriginDisplay(int originDisplay) {
        this.originDisplay = originDisplay;
    }

    public void setOriginId(int originId) {
        this.originId = originId;
    }

    public void setQuoteContent(String quoteContent) {
        this.quoteContent = quoteContent;
    }

    public void setQuoteDisplay(int quoteDisplay) {
        this.quoteDisplay = quoteDisplay;
    }

    public void setQuoteFloor(int quoteFloor) {
        this.quoteFloor = quoteFloor;
    }

    public void setQuoteNickname(String quoteNickname) {
        this.quoteNickname = quoteNickname;
    }

    public void setReplyAchievementTitle(String replyAchievementTitle) {
        this.replyAchievementTitle = replyAchievementTitle;
    }

    public void setReplyAchievementTitleIcon(String replyAchievementTitleIcon) {
        this.replyAchievementTitleIcon = replyAchievementTitleIcon;
    }

    public void setReplyCarType(String replyCarType) {
        this.replyCarType = replyCarType;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyCreatetime(String replyCreatetime) {
        this.replyCreatetime = replyCreatetime;
    }

    public void setReplyDisplay(int replyDisplay) {
        this.replyDisplay = replyDisplay;
    }

    public void setReplyFloor(int replyFloor) {
        this.replyFloor = replyFloor;
    }

    public void setReplyIcon(String replyIcon) {
        this.replyIcon = replyIcon;
    }

    public void setReplyLikeCount(int replyLikeCount) {
        this.replyLikeCount = replyLikeCount;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public void setReplyRole(int replyRole) {
        this.replyRole = replyRole;
    }

    public void setReplyTimeGap(long replyTimeGap) {
        this.replyTimeGap = replyTimeGap;
    }

    public void setReplyUid(String replyUid) {
        this.replyUid = replyUid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
