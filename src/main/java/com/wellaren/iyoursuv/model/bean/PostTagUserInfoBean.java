/*
 * Carries one user's standing in a tag, as parsed from JSON by Gson, and offers plain getters and
 * setters over the same public fields. The m-prefixed fields take their JSON keys from
 * @SerializedName, while the fields from tagIcon down have no annotation and are matched by their
 * Java names. There is no logic: accessors and direct field access read and write identical state.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

/* 圈子用户相关 */
public class PostTagUserInfoBean {

    /**
     * The annotation fixes the JSON key, so mTag can be renamed in Java without changing what it
     * parses.
     */
    @SerializedName("tag")
    public String mTag;

    @SerializedName("id")
    public int mId;

    @SerializedName("active")
    public int mActive;

    @SerializedName("postNum")
    public int mPostNum; //圈子里帖子数量

    @SerializedName("followStatus")
    public int mFollowStatus; //是否加入字段1-关注 0-未关注 2-已经被拉黑

    @SerializedName("postTagRole")
    public int mPostTagRole; //用户角色

    @SerializedName("members")
    public int mMembers;

    /**
     * Without an annotation Gson reads the key tagIcon verbatim; renaming this field, or any field
     * below it, changes which JSON key fills it.
     */
    public String tagIcon;

    /**
     * When the key is missing the int stays 0, so "no posts today" and "not sent" look the same.
     */
    public int todayPostNum; //今天发帖数量

    public int cid;

    public int cptid;

    public int ctype;

    public String tagImage;

    public String notice;

    public int tptid;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getCptid() {
        return cptid;
    }

    public void setCptid(int cptid) {
        this.cptid = cptid;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public String getTagImage() {
        return tagImage;
    }

    public void setTagImage(String tagImage) {
        this.tagImage = tagImage;
    }

    public int getTodayPostNum() {
        return todayPostNum;
    }

    public void setTodayPostNum(int todayPostNum) {
        this.todayPostNum = todayPostNum;
    }

    public int getTptid() {
        return tptid;
    }

    public void setTptid(int tptid) {
        this.tptid = tptid;
    }

    /**
     * Accessors for the m-prefixed fields keep the prefix in their names, such as getmActive and
     * setmActive, so callers must use these exact spellings.
     */
    public int getmActive() {
        return mActive;
    }

    public void setmActive(int mActive) {
        this.mActive = mActive;
    }

    public int getmFollowStatus() {
        return mFollowStatus;
    }

    public void setmFollowStatus(int mFollowStatus) {
        this.mFollowStatus = mFollowStatus;
    }

    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public int getmMembers() {
        return mMembers;
    }

    public void setmMembers(int mMembers) {
        this.mMembers = mMembers;
    }

    public int getmPostNum() {
        return mPostNum;
    }

    public void setmPostNum(int mPostNum) {
        this.mPostNum = mPostNum;
    }

    public int getmPostTagRole() {
        return mPostTagRole;
    }

    public void setmPostTagRole(int mPostTagRole) {
        this.mPostTagRole = mPostTagRole;
    }

    public String getmTag() {
        return mTag;
    }

    public void setmTag(String mTag) {
        this.mTag = mTag;
    }
}
