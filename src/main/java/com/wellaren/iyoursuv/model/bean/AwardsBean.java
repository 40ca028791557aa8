/*
 * Carries the values one JSON response holds: experience and asset counts, the day's comment
 * count, an achievement's id, title, icon and description, a nested PostFollowListBean, and an
 * audit status with a pid. actionType and index have no @SerializedName and sit between accessors.
 * Gson would fill them from same-named keys; otherwise they stay 0 until their setters run.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;

public class AwardsBean {

    @SerializedName("experiences")
    public int experiences; //成长经验值

    @SerializedName("assets")
    public int assets; //资产

    @SerializedName("user_day_comment_count")
    public long userDayCommentCount; //当天用户评论次数

    /**
     * The four achievement fields are mapped independently, so a non-zero id does not guarantee
     * that the title, icon or description are non-null.
     */
    @SerializedName("achievement_id")
    public int achievementId;

    @SerializedName("achievement_title")
    public String achievementTitle;

    @SerializedName("achievement_icon")
    public String achievementIcon;

    @SerializedName("achievement_desc")
    public String achievementDesc;

    /**
     * Null unless the response includes a post_follow object.
     */
    @SerializedName("post_follow")
    public PostFollowListBean postFollow;

    /**
     * Gson builds this class through its implicit no-arg constructor, so the -1 initializer
     * survives and marks a response without audit_status; a key that is present replaces it.
     */
    @SerializedName("audit_status")
    public int auditStatus = -1;

    /**
     * A long, like userDayCommentCount, while the other counts are int.
     */
    @SerializedName("pid")
    public long pid;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int actionType;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int index;

    public int getExperiences() {
        return experiences;
    }

    public void setExperiences(int experiences) {
        this.experiences = experiences;
    }

    public int getAssets() {
        return assets;
    }

    public void setAssets(int assets) {
        this.assets = assets;
    }

    public long getUserDayCommentCount() {
        return userDayCommentCount;
    }

    public void setUserDayCommentCount(long userDayCommentCount) {
        this.userDayCommentCount = userDayCommentCount;
    }

    public int getAchievementId() {
        return achievementId;
    }

    public void setAchievementId(int achievementId) {
        this.achievementId = achievementId;
    }

    public String getAchievementTitle() {
        return achievementTitle;
    }

    public void setAchievementTitle(String achievementTitle) {
        this.achievementTitle = achievementTitle;
    }

    public String getAchievementIcon() {
        return achievementIcon;
    }

    public void setAchievementIcon(String achievementIcon) {
        this.achievementIcon = achievementIcon;
    }

    public String getAchievementDesc() {
        return achievementDesc;
    }

    public void setAchievementDesc(String achievementDesc) {
        this.achievementDesc = achievementDesc;
    }

    public PostFollowListBean getPostFollow() {
        return postFollow;
    }

    public void setPostFollow(PostFollowListBean postFollow) {
        this.postFollow = postFollow;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }
}
