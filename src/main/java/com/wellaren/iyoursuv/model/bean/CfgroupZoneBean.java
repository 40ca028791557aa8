/*
 * Holds one zone record decoded by Gson from JSON, each annotated field filled from the key named
 * in its @SerializedName. Counts are ints apart from curAuthCarsNum, which is a long, and
 * contributeNum arrives as text. The getters and setters read and write the same public fields, so
 * both routes change one shared state. Two methods turn the day and week rank into display labels.
 * isSelected sits beside the decoded fields as a local flag.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CfgroupZoneBean {
    public static final int JOIN_ZONE = 1;

    @SerializedName(value = "cfgroup_category_id")
    public int cfgroupCategoryId;

    @SerializedName(value = "cfgroup_level")
    public int cfgroupLevel;
    /**
     * Ranks are plain ints that Gson leaves at 0 when the key is missing. The label methods below
     * treat 0 or less as no rank.
     */
    @SerializedName(value = "week_contribute_rank_num")
    public int weekContributeRankNum;//周排名
    @SerializedName(value = "day_contribute_rank_num")
    public int dayContributeRankNum;//日排名
    /**
     * Declared long, unlike the other counts, so a value above the int range still decodes.
     */
    @SerializedName(value = "cur_auth_cars_num")
    public long curAuthCarsNum;
    @SerializedName(value = "cfgroup_zone_icon")
    public String cfgroupZoneIcon;
    @SerializedName(value = "month_contribute_rank_num")
    public int monthContributeRankNum;
    @SerializedName(value = "cfgroup_zone_name")
    public String cfgroupZoneName;
    @SerializedName(value = "area_status")
    public String areaStatus;
    @SerializedName(value = "level_icon")
    public String levelIcon;
    @SerializedName(value = "contribute_rank_num")
    public int contributeRankNum;
    /**
     * Kept as a String, so whatever form the JSON sends is passed through untouched. Nothing here
     * parses it as a number.
     */
    @SerializedName(value = "contribute_num")
    public String contributeNum;
    @SerializedName(value = "level_max_zone_icon")
    public String levelMaxZoneIcon;
    @SerializedName(value = "level_max_club_icon")
    public String levelMaxClubIcon;
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "zone_type")
    public int zoneType;
    //往下是自己添加字段
    public boolean isSelected=false;

    public String getAreaStatus() {
        return areaStatus;
    }

    public int getCfgroupCategoryId() {
        return cfgroupCategoryId;
    }

    public int getCfgroupLevel() {
        return cfgroupLevel;
    }

    public String getCfgroupZoneIcon() {
        return cfgroupZoneIcon;
    }

    public String getCfgroupZoneName() {
        return cfgroupZoneName;
    }

    public String getContributeNum() {
        return contributeNum;
    }

    public int getContributeRankNum() {
        return contributeRankNum;
    }

    public long getCurAuthCarsNum() {
        return curAuthCarsNum;
    }

    public int getDayContributeRankNum() {
        return dayContributeRankNum;
    }

    /**
     * Builds the day-rank label. A positive rank is appended after a space, so 12 gives "日排名 12".
     * A rank of 0, which is also the default when the key is absent, or a negative rank gives "日排名
     * -".
     */
    public String getDayContributeRankNumStr() {
        if(dayContributeRankNum > 0){
            return "日排名 " + dayContributeRankNum;
        }
        return "日排名 -";
    }

    public int getId() {
        return id;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getLevelMaxClubIcon() {
        return levelMaxClubIcon;
    }

    public String getLevelMaxZoneIcon() {
        return levelMaxZoneIcon;
    }

    public int getMonthContributeRankNum() {
        return monthContributeRankNum;
    }

    public int getWeekContributeRankNum() {
        return weekContributeRankNum;
    }

    /**
     * Follows the same rule as the day label with the week prefix: 5 gives "周排名 5", and anything
     * not above 0 gives "周排名 -". The month and overall ranks have no label method.
     */
    public String getWeekContributeRankNumStr() {
        if(weekContributeRankNum > 0){
            return "周排名 " + weekContributeRankNum;
        }
        return "周排名 -";
    }

    public int getZoneType() {
        return zoneType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAreaStatus(String areaStatus) {
        this.areaStatus = areaStatus;
    }

    public void setCfgroupCategoryId(int cfgroupCategoryId) {
        this.cfgroupCategoryId = cfgroupCategoryId;
    }

    public void setCfgroupLevel(int cfgroupLevel) {
        this.cfgroupLevel = cfgroupLevel;
    }

    public void setCfgroupZoneIcon(String cfgroupZoneIcon) {
        this.cfgroupZoneIcon = cfgroupZoneIcon;
    }

    public void setCfgroupZoneName(String cfgroupZoneName) {
        this.cfgroupZoneName = cfgroupZoneName;
    }

    public void setContributeNum(String contributeNum) {
        this.contributeNum = contributeNum;
    }

    public void setContributeRankNum(int contributeRankNum) {
        this.contributeRankNum = contributeRankNum;
    }

    public void setCurAuthCarsNum(long curAuthCarsNum) {
        this.curAuthCarsNum = curAuthCarsNum;
    }

    public void setDayContributeRankNum(int dayContributeRankNum) {
        this.dayContributeRankNum = dayContributeRankNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setLevelMaxClubIcon(String levelMaxClubIcon) {
        this.levelMaxClubIcon = levelMaxClubIcon;
    }

    public void setLevelMaxZoneIcon(String levelMaxZoneIcon) {
        this.levelMaxZoneIcon = levelMaxZoneIcon;
    }

    public void setMonthContributeRankNum(int monthContributeRankNum) {
        this.monthContributeRankNum = monthContributeRankNum;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWeekContributeRankNum(int weekContributeRankNum) {
        this.weekContributeRankNum = weekContributeRankNum;
    }

    public void setZoneType(int zoneType) {
        this.zoneType = zoneType;
    }
}
