/*
 * Holds one Q&A entry parsed from JSON: author, content, timestamps, a root_id linking it to a
 * thread, and integer status codes. Predicates turn auditStatus, isDisplay and status into
 * booleans. getNickname swaps a null nickname for an empty string.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class QAChatBean {
    public long id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("createtime")
    public String createtime;
    @SerializedName("updatetime")
    public String updatetime;
    @SerializedName("uid")
    public String uid;
    /**
     * rootId is a long and defaults to 0 when root_id is absent.
     */
    @SerializedName("root_id")
    public long rootId;
    @SerializedName("content")
    public String content;
    @SerializedName("status")
    public int status;
    @SerializedName("is_display")
    public int isDisplay;
    @SerializedName("score_")
    public String score; //擅长程度
    @SerializedName("audit_status")
    public int auditStatus;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;        // 1:已完成e证认证 0:未完成e证认证
    @SerializedName("is_reply")
    public int isReply;
    /**
     * isReply and isEnd are plain ints without predicates, and each is 0 when its key is missing.
     */
    @SerializedName("is_end")
    public int isEnd;


    public int getAuditStatus() {
        return auditStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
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

    public int getIsEnd() {
        return isEnd;
    }

    public int getIsReply() {
        return isReply;
    }

    /**
     * Returns "" instead of null, so callers can concatenate or compare it without a null check.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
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
     * auditStatus defaults to 0, so an entry without audit_status reads as auditing.
     */
    public boolean isAuditing(){
        return auditStatus == 0;
    }

    /**
     * The isDisplay values 0, 1 and -2 each match one predicate; other values such as -1 make all
     * three false.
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

    /**
     * Only status 4 counts as accepted. status defaults to 0, so a missing key returns false, and
     * no other status code has a predicate here.
     */
    public boolean isStatusAnswerAccepted(){
        return status == 4;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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
