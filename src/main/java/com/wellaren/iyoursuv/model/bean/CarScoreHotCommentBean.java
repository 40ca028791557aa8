/*
 * Carries one comment record parsed by Gson. Keys with an underscore are bound through
 * @SerializedName, and the other fields are matched on their Java names. Apart from mStatusFlag,
 * the fields come from JSON. mStatusFlag is filled only if the JSON holds a key of that exact
 * name, or else through setStatusFlag. Most accessors copy a value in or out. isBestCommentStatus
 * is the exception: it turns the int flag into a boolean.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarScoreHotCommentBean {

    /**
     * Starts at -1 rather than 0. Gson builds the object through the implicit no-arg constructor,
     * so this initializer runs, and a missing audit_status key keeps -1. That lets callers tell an
     * absent value from a sent 0.
     */
    @SerializedName("audit_status")
    public int auditStatus = -1;
    @SerializedName("best_comment_status")
    public int bestCommentStatus;
    @SerializedName("cms_id")
    public long cmsId;
    public String content;
    public String createtime;
    /**
     * Because the field starts with a single lowercase e, its accessors are named geteVerifyStatus
     * and seteVerifyStatus instead of the usual getEVerifyStatus form.
     */
    @SerializedName("e_verify_status")
    public int eVerifyStatus;
    public int floor;
    public String icon;
    public long id;
    @SerializedName("is_display")
    public int isDisplay;
    @SerializedName("like_count")
    public int likeCount;
    public String nickname;
    @SerializedName("official_cert_tags")
    public List<OfficialCertTagBean> officialCertTags;
    @SerializedName("quality_score")
    public int qualityScore;
    @SerializedName("quoted_content")
    public String quotedContent;
    @SerializedName("quoted_floor")
    public int quotedFloor;
    /**
     * No annotation, so Gson reads the JSON key "score_", trailing underscore included, and the
     * value is kept as a String, not a number.
     */
    public String score_;
    @SerializedName("time_gap")
    public long timeGap;
    public String uid;
    public String updatetime;

    /**
     * Not annotated, so Gson only fills it from a key literally named "mStatusFlag". Its getter
     * and setter drop the m prefix.
     */
    public String mStatusFlag;

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getBestCommentStatus() {
        return bestCommentStatus;
    }

    public long getCmsId() {
        return cmsId;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getFloor() {
        return floor;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getNickname() {
        return nickname;
    }

    public List<OfficialCertTagBean> getOfficialCertTags() {
        return officialCertTags;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public String getQuotedContent() {
        return quotedContent;
    }

    public int getQuotedFloor() {
        return quotedFloor;
    }

    public String getScore_() {
        return score_;
    }

    public String getStatusFlag() {
        return mStatusFlag;
    }

    public long getTimeGap() {
        return timeGap;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    /**
     * Only the exact value 1 counts as true; 0, 2 or -1 all give false, while getBestCommentStatus
     * still returns the raw int.
     */
    public boolean isBestCommentStatus() {
        return bestCommentStatus==1;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBestCommentStatus(int bestCommentStatus) {
        this.bestCommentStatus = bestCommentStatus;
    }

    public void setCmsId(long cmsId) {
        this.cmsId = cmsId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOfficialCertTags(
            List<OfficialCertTagBean> officialCertTags) {
        this.officialCertTags = officialCertTags;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public void setQuotedContent(String quotedContent) {
        this.quotedContent = quotedContent;
    }

    public void setQuotedFloor(int quotedFloor) {
        this.quotedFloor = quotedFloor;
    }

    public void setScore_(String score_) {
        this.score_ = score_;
    }

    public void setStatusFlag(String statusFlag) {
        this.mStatusFlag = statusFlag;
    }

    public void setTimeGap(long timeGap) {
        this.timeGap = timeGap;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void seteVerifyStatus(int eVerifyStatus) {
        this.eVerifyStatus = eVerifyStatus;
    }
}
