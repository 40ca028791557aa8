/*
 * Holds one comment record decoded by Gson, together with two extra fields, mLevelNum and
 * mStatusFlag, which have no annotation and are exposed through getters and setters that drop the
 * m prefix. getContent and getNickname turn null into an empty string, while the other String
 * getters pass null through. The favourite state lives in two ints, the isFavorite flag and the
 * favorites count, and no setter keeps the two in step.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsChildCommentBean {

    @SerializedName("audit_status")
    public int auditStatus;
    public String content;
    public String createtime;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;
    @SerializedName("favorites")
    public int favorites;
    public String icon;
    public int id;
    @SerializedName("is_author")
    public int isAuthor;
    @SerializedName("is_favorite")
    public int isFavorite;
    /**
     * This is a boxed Integer rather than an int, so a missing or null is_manager stays null
     * instead of becoming 0. Unboxing the getter's result into an int in that case throws
     * NullPointerException.
     */
    @SerializedName("is_manager")
    public Integer isManager;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("official_cert_tags")
    public List<OfficialCertTagBean> officialCertTags;
    @SerializedName("ref_e_verify_status")
    public int refEVerifyStatus;
    @SerializedName("ref_is_author")
    public int refIsAuthor;
    @SerializedName("ref_nickname")
    public String refNickname;
    @SerializedName("ref_uid")
    public String refUid;
    public int status;
    @SerializedName("uid")
    public String uid;

    public int mLevelNum;
    public String mStatusFlag;

    public int getAuditStatus() {
        return auditStatus;
    }

    /**
     * Returns an empty string for null content so callers may use the result without a null check;
     * getNickname follows the same rule.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getFavorites() {
        return favorites;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public Integer getIsManager() {
        return isManager;
    }

    public int getLevelNum() {
        return mLevelNum;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public List<OfficialCertTagBean> getOfficialCertTags() {
        return officialCertTags;
    }

    public int getRefEVerifyStatus() {
        return refEVerifyStatus;
    }

    public int getRefIsAuthor() {
        return refIsAuthor;
    }

    public String getRefNickname() {
        return refNickname;
    }

    public String getRefUid() {
        return refUid;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusFlag() {
        return mStatusFlag;
    }

    public String getUid() {
        return uid;
    }

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    /**
     * Compares with 1 only, so a missing is_favorite key decodes to 0 and reads as false.
     */
    public boolean isFavorite() {
        return isFavorite == 1;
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

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    /**
     * Normalises a boolean to 1 or 0, so isFavorite() reads it back exactly. The favorites count
     * is left untouched, so a caller that wants the count to follow must change it with
     * setFavorites.
     */
    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite ? 1 : 0;
    }

    public void setIsManager(Integer isManager) {
        this.isManager = isManager;
    }

    public void setLevelNum(int levelNum) {
        mLevelNum = levelNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOfficialCertTags(List<OfficialCertTagBean> officialCertTags) {
        this.officialCertTags = officialCertTags;
    }

    public void setRefEVerifyStatus(int refEVerifyStatus) {
        this.refEVerifyStatus = refEVerifyStatus;
    }

    public void setRefIsAuthor(int refIsAuthor) {
        this.refIsAuthor = refIsAuthor;
    }

    public void setRefNickname(String refNickname) {
        this.refNickname = refNickname;
    }

    public void setRefUid(String refUid) {
        this.refUid = refUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusFlag(String statusFlag) {
        mStatusFlag = statusFlag;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void seteVerifyStatus(int eVerifyStatus) {
        this.eVerifyStatus = eVerifyStatus;
    }

    /**
     * This overload stores any int without checking it. For example, passing 2 makes
     * getIsFavorite() return 2 but isFavorite() return false, whereas the boolean overload only
     * ever writes 0 or 1.
     */
    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }
}
