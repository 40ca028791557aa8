/*
 * Holds one zone entry as Gson fills it from JSON. Each annotated public field takes the value
 * under the snake_case key named in its @SerializedName. The getters and setters read and write
 * those same fields with no checks, defaults or conversions. Two more fields, mIsTitle and
 * mTitleTag, hold a title flag and tag that are set through setTitle and setTitleTag rather than
 * read from any annotated key.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class RelatedZoneBean {

    /**
     * Kept as a raw String; nothing in this class interprets its values.
     */
    @SerializedName("area_status")
    public String areaStatus;
    /** 圈子级别 */
    @SerializedName("cfgroup_level")
    public int cfgroupLevel;
    /** 圈子等级规则中的ICON */
    @SerializedName("cfgroup_zone_icon")
    public String cfgroupZoneIcon;
    /** 圈子ID */
    @SerializedName("cfgroup_zone_id")
    public int cfgroupZoneId;
    /**
     * Null when the key is absent, since Gson leaves unmatched object fields at their default.
     */
    @SerializedName("cfgroup_zone_name")
    public String cfgroupZoneName;
    /**
     * Plain int; a missing key leaves it at 0, which cannot be told apart from a real zero.
     */
    @SerializedName("contribute_rank_num")
    public int contributeRankNum;
    /** 互关好友数 */
    @SerializedName("friend_num")
    public int friendNum;
    /**
     * The only count held as a long, so a large member total fits without int overflow; keep the
     * getter and setter long to match.
     */
    @SerializedName("group_user_num")
    public long groupUserNum;
    /**
     * Has no annotation, so Gson binds it by the field name itself, the JSON key id.
     */
    public int id;
    /**
     * This flag, isInZone and isLock stay raw ints with no boolean helpers, so callers compare the
     * numbers themselves.
     */
    @SerializedName("is_del")
    public int isDel;
    /** 用户是否加入圈子 */
    @SerializedName("is_in_zone")
    public int isInZone;
    @SerializedName("is_lock")
    public int isLock;
    @SerializedName("new_post_num")
    public int newPostNum;
    /**
     * The key has a trailing underscore that must stay exactly as written for Gson to match, and
     * the value is kept as a String rather than parsed to a number.
     */
    @SerializedName("score_")
    public String score;
    /** 区域的民友数 */
    @SerializedName("user_num")
    public int userNum;
    @SerializedName("zone_type")
    public int zoneType;
    /**
     * 标题相关
     */
    public boolean mIsTitle = false;
    public String mTitleTag;

    public String getAreaStatus() {
        return areaStatus;
    }

    public int getCfgroupLevel() {
        return cfgroupLevel;
    }

    public String getCfgroupZoneIcon() {
        return cfgroupZoneIcon;
    }

    public int getCfgroupZoneId() {
        return cfgroupZoneId;
    }

    public String getCfgroupZoneName() {
        return cfgroupZoneName;
    }

    public int getContributeRankNum() {
        return contributeRankNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public long getGroupUserNum() {
        return groupUserNum;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsInZone() {
        return isInZone;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getNewPostNum() {
        return newPostNum;
    }

    public String getScore() {
        return score;
    }

    public int getUserNum() {
        return userNum;
    }

    public int getZoneType() {
        return zoneType;
    }

    /**
     * Reads mIsTitle, which starts false, so an entry never passed to setTitle(true) reports
     * false.
     */
    public boolean isTitle() {
        return mIsTitle;
    }

    public String getTitleTag() {
        return mTitleTag;
    }

    public void setAreaStatus(String areaStatus) {
        this.areaStatus = areaStatus;
    }

    public void setCfgroupLevel(int cfgroupLevel) {
        this.cfgroupLevel = cfgroupLevel;
    }

    public void setCfgroupZoneIcon(String cfgroupZoneIcon) {
        this.cfgroupZoneIcon = cfgroupZoneIcon;
    }

    public void setCfgroupZoneId(int cfgroupZoneId) {
        this.cfgroupZoneId = cfgroupZoneId;
    }

    public void setCfgroupZoneName(String cfgroupZoneName) {
        this.cfgroupZoneName = cfgroupZoneName;
    }

    public void setContributeRankNum(int contributeRankNum) {
        this.contributeRankNum = contributeRankNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public void setGroupUserNum(long groupUserNum) {
        this.groupUserNum = groupUserNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsInZone(int isInZone) {
        this.isInZone = isInZone;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setNewPostNum(int newPostNum) {
        this.newPostNum = newPostNum;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(boolean title) {
        mIsTitle = title;
    }

    public void setTitleTag(String titleTag) {
        mTitleTag = titleTag;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public void setZoneType(int zoneType) {
        this.zoneType = zoneType;
    }
}
