/*
 * Models one group-detail reply as Gson fills it: each @SerializedName maps a snake_case JSON key
 * onto a public field, and the getters and setters only pass those fields through. Two nested
 * types carry nested objects: ZoneInfosBean for each element of zone_infos and CfgroupInfoBean for
 * cfgroup_info, while managers reuses CfgroupManagerBean. Integer flags arrive as plain ints, and
 * isCfgroupManager() and isFollow() turn two of them into booleans. ZoneInfosBean also builds
 * display labels for its day and week ranks. Any key missing from the JSON leaves an int at 0 and
 * a list or object at null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfGroupDetailResult{

    /**
     * Kept as the raw int; no method here reads it as a boolean, so callers compare the value
     * themselves.
     */
    @SerializedName("already_join_zone")
    public int alreadyJoinZone;
    @SerializedName("cfgroup_info")
    public CfgroupInfoBean cfgroupInfo;
    /**
     * Like the other lists here, this is null when the key is absent, so callers must check before
     * iterating.
     */
    @SerializedName("cfgroup_manager_permissions")
    public List<Integer> cfgroupManagerPermissions;
    @SerializedName("enter_user_num")
    public int enterUserNum;
    @SerializedName("icons")
    public List<String> icons;
    /**
     * Read through isCfgroupManager(), which counts only exactly 1 as true.
     */
    @SerializedName("is_cfgroup_manager")
    public int isCfgroupManager;
    /**
     * Same 1-means-true convention, read through isFollow().
     */
    @SerializedName("is_follow")
    public int isFollow;
    @SerializedName("managers")
    public List<CfgroupManagerBean> managers;
    @SerializedName("zone_infos")
    public List<ZoneInfosBean> zoneInfos;

    public int getAlreadyJoinZone() {
        return alreadyJoinZone;
    }

    public void setAlreadyJoinZone(int alreadyJoinZone) {
        this.alreadyJoinZone = alreadyJoinZone;
    }

    public CfgroupInfoBean getCfgroupInfo() {
        return cfgroupInfo;
    }

    public void setCfgroupInfo(CfgroupInfoBean cfgroupInfo) {
        this.cfgroupInfo = cfgroupInfo;
    }

    public List<Integer> getCfgroupManagerPermissions() {
        return cfgroupManagerPermissions;
    }

    public void setCfgroupManagerPermissions(
            List<Integer> cfgroupManagerPermissions) {
        this.cfgroupManagerPermissions = cfgroupManagerPermissions;
    }

    public int getEnterUserNum() {
        return enterUserNum;
    }

    public void setEnterUserNum(int enterUserNum) {
        this.enterUserNum = enterUserNum;
    }

    public List<String> getIcons() {
        return icons;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    public int getIsCfgroupManager() {
        return isCfgroupManager;
    }

    public void setIsCfgroupManager(int isCfgroupManager) {
        this.isCfgroupManager = isCfgroupManager;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public List<CfgroupManagerBean> getManagers() {
        return managers;
    }

    public void setManagers(List<CfgroupManagerBean> managers) {
        this.managers = managers;
    }

    public List<ZoneInfosBean> getZoneInfos() {
        return zoneInfos;
    }

    public void setZoneInfos(List<ZoneInfosBean> zoneInfos) {
        this.zoneInfos = zoneInfos;
    }

    /**
     * True only for the value 1; 0, a missing key (which leaves 0) or any other number such as 2
     * gives false. Gson reads fields, not methods, so this boolean accessor sharing the field's
     * name does not affect parsing.
     */
    public boolean isCfgroupManager(){
        return isCfgroupManager == 1;
    }

    /**
     * Follows the same rule as isCfgroupManager(): an isFollow of 1 gives true, and 2 gives false.
     */
    public boolean isFollow(){
        return isFollow == 1;
    }

    /**
     * One zone entry from zone_infos; besides its raw fields it turns the day and week rank
     * numbers into labels, using a dash when there is no positive rank.
     */
    public static class ZoneInfosBean {

        @SerializedName("cfgroup_level")
        public int cfgroupLevel;
        @SerializedName("cfgroup_zone_icon")
        public String cfgroupZoneIcon;
        @SerializedName("cfgroup_zone_id")
        public int cfgroupZoneId;
        @SerializedName("cfgroup_zone_name")
        public String cfgroupZoneName;
        @SerializedName("day_contribute_rank_num")
        public int dayContributeRankNum;
        @SerializedName("friend_num")
        public int friendNum;
        /**
         * Raw int; unlike the outer flags it has no boolean helper here.
         */
        @SerializedName("is_in_zone")
        public int isInZone;
        @SerializedName("new_post_num")
        public int newPostNum;
        @SerializedName("week_contribute_rank_num")
        public int weekContributeRankNum;
        @SerializedName("zone_type")
        public int zoneType;

        public int getCfgroupLevel() {
            return cfgroupLevel;
        }

        public void setCfgroupLevel(int cfgroupLevel) {
            this.cfgroupLevel = cfgroupLevel;
        }

        public String getCfgroupZoneIcon() {
            return cfgroupZoneIcon;
        }

        public void setCfgroupZoneIcon(String cfgroupZoneIcon) {
            this.cfgroupZoneIcon = cfgroupZoneIcon;
        }

        public int getCfgroupZoneId() {
            return cfgroupZoneId;
        }

        public void setCfgroupZoneId(int cfgroupZoneId) {
            this.cfgroupZoneId = cfgroupZoneId;
        }

        public String getCfgroupZoneName() {
            return cfgroupZoneName;
        }

        public void setCfgroupZoneName(String cfgroupZoneName) {
            this.cfgroupZoneName = cfgroupZoneName;
        }

        public int getDayContributeRankNum() {
            return dayContributeRankNum;
        }

        public void setDayContributeRankNum(int dayContributeRankNum) {
            this.dayContributeRankNum = dayContributeRankNum;
        }

        /**
         * Appends the number to the label only when it is positive: 12 gives the day label
         * followed by 12, while 0 (also the value when the key is missing) or -3 gives the label
         * followed by a dash.
         */
        public String getDayContributeRankNumStr(){
            if(dayContributeRankNum > 0){
                return "日排名 " + dayContributeRankNum;
            }else{
                return "日排名 -";
            }
        }

        public int getFriendNum() {
            return friendNum;
        }

        public void setFriendNum(int friendNum) {
            this.friendNum = friendNum;
        }

        public int getIsInZone() {
            return isInZone;
        }

        public void setIsInZone(int isInZone) {
            this.isInZone = isInZone;
        }

        public int getNewPostNum() {
            return newPostNum;
        }

        public void setNewPostNum(int newPostNum) {
            this.newPostNum = newPostNum;
        }

        public int getWeekContributeRankNum() {
            return weekContributeRankNum;
        }

        public void setWeekContributeRankNum(int weekContributeRankNum) {
            this.weekContributeRankNum = weekContributeRankNum;
        }

        /**
         * Same rule for the week rank: 7 gives the week label followed by 7, and 0 or below gives
         * the label followed by a dash.
         */
        public String getWeekContributeRankNumStr(){
            if(weekContributeRankNum > 0){
                return "周排名 " + weekContributeRankNum;
            }else{
                return "周排名 -";
            }
        }

        public int getZoneType() {
            return zoneType;
        }

        public void setZoneType(int zoneType) {
            this.zoneType = zoneType;
        }
    }

    /**
     * Object from cfgroup_info; the outer cfgroupInfo is null when that key is absent, so callers
     * of getCfgroupInfo() need a null check.
     */
    public static class CfgroupInfoBean {

        @SerializedName("car_series_icon")
        public String carSeriesIcon;
        @SerializedName("cfgroup_category_brief")
        public String cfgroupCategoryBrief;
        @SerializedName("cfgroup_category_name")
        public String cfgroupCategoryName;
        /**
         * Stays 0 when the JSON has no id key, so 0 cannot be told apart from a missing value.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("wxgroup_category_icon")
        public String wxgroupCategoryIcon;
        @SerializedName("wxgroup_category_id")
        public int wxgroupCategoryId;

        public String getCarSeriesIcon() {
            return carSeriesIcon;
        }

        public void setCarSeriesIcon(String carSeriesIcon) {
            this.carSeriesIcon = carSeriesIcon;
        }

        public String getCfgroupCategoryBrief() {
            return cfgroupCategoryBrief;
        }

        public void setCfgroupCategoryBrief(String cfgroupCategoryBrief) {
            this.cfgroupCategoryBrief = cfgroupCategoryBrief;
        }

        public String getCfgroupCategoryName() {
            return cfgroupCategoryName;
        }

        public void setCfgroupCategoryName(String cfgroupCategoryName) {
            this.cfgroupCategoryName = cfgroupCategoryName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWxgroupCategoryIcon() {
            return wxgroupCategoryIcon;
        }

        public void setWxgroupCategoryIcon(String wxgroupCategoryIcon) {
            this.wxgroupCategoryIcon = wxgroupCategoryIcon;
        }

        public int getWxgroupCategoryId() {
            return wxgroupCategoryId;
        }

        public void setWxgroupCategoryId(int wxgroupCategoryId) {
            this.wxgroupCategoryId = wxgroupCategoryId;
        }
    }
}
