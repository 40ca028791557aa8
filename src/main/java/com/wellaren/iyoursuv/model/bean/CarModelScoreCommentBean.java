/*
 * Describes one score comment from JSON. It holds the author's uid, nickname, icon, titles and
 * certification tags; the content with its floor and like count; a quoted comment with its own
 * floor, uid and display flag; and status fields for audit, display, hot list and quality.
 * Content, quoted content, like count, layout type, status flag, title string, hot list size and
 * the hot show-more flag have setters, so they can change after parsing; the other fields keep
 * their parsed values.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarModelScoreCommentBean {

    @SerializedName("achieve_title")
    public String achieveTitle;
    @SerializedName("audit_status")
    public int auditStatus;
    @SerializedName("cert_name")
    public String certName;
    public String content;
    public int floor;
    @SerializedName("hot_comment_status")
    public int hotCommentStatus;
    /**
     * A long, unlike the int counts here, and writable, so it can be updated after parsing.
     */
    @SerializedName("hot_list_total_size")
    public long hotListTotalSize;
    public String icon;
    public int id;
    /**
     * is_display and quoted_is_display are ints, not booleans, and no method in this class turns
     * them into flags.
     */
    @SerializedName("is_display")
    public int isDisplay;
    @SerializedName("layout_type")
    public int layoutType;
    @SerializedName("like_count")
    public int likeCount;
    public String nickname;
    @SerializedName("official_cert_tags")
    public List<OfficialCertTagBean> officialCertTags;
    @SerializedName("quality_level")
    public int qualityLevel;
    @SerializedName("quoted_content")
    public String quotedContent;
    @SerializedName("quoted_floor")
    public int quotedFloor;
    @SerializedName("quoted_is_display")
    public int quotedIsDisplay;
    /**
     * A String, like uid, so it can be compared directly with another comment's uid.
     */
    @SerializedName("quoted_uid")
    public String quotedUid;
    /**
     * The score is kept as a String, not a number, so any arithmetic on it needs a parse outside
     * this class.
     */
    public String score;
    @SerializedName("status_flag")
    public String statusFlag;
    /**
     * A long read as-is; this class gives no unit for it and does no conversion.
     */
    @SerializedName("time_gap")
    public long timeGap;
    @SerializedName("title_str")
    public String titleStr;
    public String uid;
    @SerializedName("is_hot_show_more")
    public boolean isHotShowMore;
    /**
     * The field and its getter keep the lowercase e prefix, so the getter is geteVerifyStatus, not
     * getEVerifyStatus.
     */
    @SerializedName("e_verify_status")
    public int eVerifyStatus;

    public String getAchieveTitle() {
        return achieveTitle;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCertName() {
        return certName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    public int getFloor() {
        return floor;
    }

    public int getHotCommentStatus() {
        return hotCommentStatus;
    }

    public long getHotListTotalSize() {
        return hotListTotalSize;
    }

    public void setHotListTotalSize(long hotListTotalSize) {
        this.hotListTotalSize = hotListTotalSize;
    }

    public boolean isHotShowMore() {
        return isHotShowMore;
    }

    /**
     * Sets the field isHotShowMore; the setter drops the is prefix to match the isHotShowMore()
     * getter.
     */
    public void setHotShowMore(boolean isHotShowMore) {
        this.isHotShowMore = isHotShowMore;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Because it can be set after parsing, the layout type may differ from the value the JSON
     * carried.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Writable so that the like count can be updated locally without parsing again.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getNickname() {
        return nickname;
    }

    public List<OfficialCertTagBean> getOfficialCertTags() {
        return officialCertTags;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public String getQuotedContent() {
        return quotedContent;
    }

    public void setQuotedContent(String quotedContent) {
        this.quotedContent = quotedContent;
    }

    public int getQuotedFloor() {
        return quotedFloor;
    }

    public int getQuotedIsDisplay() {
        return quotedIsDisplay;
    }

    public String getQuotedUid() {
        return quotedUid;
    }

    public String getScore() {
        return score;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public long getTimeGap() {
        return timeGap;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public String getUid() {
        return uid;
    }
}
