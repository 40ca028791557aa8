/*
 * Holds one answer parsed from JSON, with author fields, the nested question it belongs to, and
 * two UserInfoDataBean objects read from separate keys. Predicates turn the auditStatus and
 * isDisplay codes into booleans. getNickname is the only getter that replaces null, returning an
 * empty string.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class QAAnswerBean {
    /**
     * id is a long here, unlike the int id in QAAddAnswerInfoBean.
     */
    @SerializedName("id")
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
    @SerializedName("content")
    public String content;
    @SerializedName("count")
    public int count;
    @SerializedName("new_answer_time")
    public String newAnswerTime;
    @SerializedName("status")
    public int status;
    @SerializedName("is_display")
    public int isDisplay;
    @SerializedName("score_")
    public String score; //擅长程度
    /**
     * Gson parses this nested object recursively. It is null when the question key is absent, so
     * any access through getQuestion needs a null check.
     */
    @SerializedName("question")
    public QAQuestionBean question;
    @SerializedName("audit_status")
    public int auditStatus;
    /**
     * user and userInfo are bound to different keys and filled independently, so either, both or
     * neither may be null depending on the response.
     */
    @SerializedName("user")
    public UserInfoDataBean user;
    @SerializedName("user_info")
    public UserInfoDataBean userInfo;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;        // 1:已完成e证认证 0:未完成e证认证

    public int getAuditStatus() {
        return auditStatus;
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

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public String getNewAnswerTime() {
        return newAnswerTime;
    }

    /**
     * Returns "" for a null nickname, so callers can concatenate or measure it without a null
     * check; an empty string sent by the server also comes back as "".
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public QAQuestionBean getQuestion() {
        return question;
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

    public UserInfoDataBean getUser() {
        return user;
    }

    public UserInfoDataBean getUserInfo() {
        return userInfo;
    }

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    /**
     * auditStatus defaults to 0, so a response without audit_status reads as still auditing.
     */
    public boolean isAuditing(){
        return auditStatus == 0;
    }

    /**
     * The isDisplay codes 0, 1 and -2 each have one predicate. Any other value, for example -1,
     * makes all three return false, and a missing is_display key leaves 0 and reads as deleted.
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

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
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

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setNewAnswerTime(String newAnswerTime) {
        this.newAnswerTime = newAnswerTime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQuestion(QAQuestionBean question) {
        this.question = question;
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

    public void setUser(UserInfoDataBean user) {
        this.user = user;
    }

    public void setUserInfo(UserInfoDataBean userInfo) {
        this.userInfo = userInfo;
    }

    public void seteVerifyStatus(int eVerifyStatus) {
        this.eVerifyStatus = eVerifyStatus;
    }
}
