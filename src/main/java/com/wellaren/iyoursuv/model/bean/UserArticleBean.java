/*
 * Extends UserInfoDataBean with extra user fields: follow, author and manager flags, a city, a
 * status, a post-card flag, an achievement icon, a tag name and a mall status. All of these are
 * primitives or Strings filled by Gson, so a missing int key reads as 0 and a missing String reads
 * as null.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserArticleBean extends UserInfoDataBean implements Serializable {

    @SerializedName("is_follow")
    public int isFollow;

    @SerializedName("is_author")
    public int isAuthor;

    /**
     * Here is_manager is an int, so an absent key gives 0, whereas UserAccBean keeps it as a
     * nullable Integer.
     */
    @SerializedName("is_manager")
    public int isManager;

    @SerializedName("pos_common_city")
    public String posCommonCity;

    /**
     * The JSON key carries a trailing underscore, so a key named plain status would be ignored.
     */
    @SerializedName("status_")
    public int status;

    // "f_verify_status" is read into the field that UserInfoBean declares; Gson refuses a class that
    // declares one JSON name twice, so this copy is left out of parsing.
    @SerializedName("f_verify_status")
    public transient int fVerifyStatus;

    @SerializedName("is_display_post_card")
    public int isDisplayPostCard;

    @SerializedName("achievement_icon")
    public String achievementIcon;

    @SerializedName("tag_name")
    public String tagName;

    @SerializedName("mall_status")
    public int mallStatus;

    public String getAchievementIcon() {
        return achievementIcon;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getIsDisplayPostCard() {
        return isDisplayPostCard;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsManager() {
        return isManager;
    }

    public int getMallStatus() {
        return mallStatus;
    }

    public String getPosCommonCity() {
        return posCommonCity;
    }

    public int getStatus() {
        return status;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Returns only what setfVerifyStatus stored, or 0 otherwise. Gson never fills this field, and
     * because it is transient Java serialization also drops it, so a copy read back from a stream
     * holds 0.
     */
    public int getfVerifyStatus() {
        return fVerifyStatus;
    }

    public void setAchievementIcon(String achievementIcon) {
        this.achievementIcon = achievementIcon;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public void setIsDisplayPostCard(int isDisplayPostCard) {
        this.isDisplayPostCard = isDisplayPostCard;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public void setMallStatus(int mallStatus) {
        this.mallStatus = mallStatus;
    }

    public void setPosCommonCity(String posCommonCity) {
        this.posCommonCity = posCommonCity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setfVerifyStatus(int fVerifyStatus) {
        this.fVerifyStatus = fVerifyStatus;
    }
}
