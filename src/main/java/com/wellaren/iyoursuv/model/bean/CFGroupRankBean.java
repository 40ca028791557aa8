/*
 * Gson model of one zone's row in a group ranking: each field maps to a snake_case JSON key, and
 * the getters and setters only read and write those public fields, with no derived values.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CFGroupRankBean {
    //cfgroup_category_id
    @SerializedName("cfgroup_category_id")
    public int categoryId;
    //id,
    @SerializedName("id")
    public int id;
    //is_support_visitor,
    @SerializedName("is_support_visitor")
    public int isSupportVisitor;
    //cfgroup_level,
    @SerializedName("cfgroup_level")
    public int level;
    //level_icon,
    @SerializedName("level_icon")
    public String levelIcon;
    //month_score,
    @SerializedName("month_score")
    public long monthScore;
    //"total_contribute_num",
    @SerializedName("total_contribute_num")
    public int totalContributeNum;
    //cfgroup_zone_icon,
    @SerializedName("cfgroup_zone_icon")
    public String zoneIcon;
    //cfgroup_zone_name,
    @SerializedName("cfgroup_zone_name")
    public String zoneName;
    //"zone_type"
    @SerializedName("zone_type")
    public int zoneType;


    /**
     * Read from "cfgroup_category_id" into a field named categoryId, so the Java name drops the
     * JSON prefix.
     */
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the raw int from "is_support_visitor"; no boolean helper is given, so callers decide
     * which numbers mean yes.
     */
    public int getIsSupportVisitor() {
        return isSupportVisitor;
    }

    public void setIsSupportVisitor(int isSupportVisitor) {
        this.isSupportVisitor = isSupportVisitor;
    }

    /**
     * level and levelIcon come from separate keys; nothing here keeps the icon in step with the
     * level number.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    /**
     * Kept as long, unlike the int counters, so a score above Integer.MAX_VALUE (2147483647) still
     * fits.
     */
    public long getMonthScore() {
        return monthScore;
    }

    public void setMonthScore(long monthScore) {
        this.monthScore = monthScore;
    }

    public int getTotalContributeNum() {
        return totalContributeNum;
    }

    public void setTotalContributeNum(int totalContributeNum) {
        this.totalContributeNum = totalContributeNum;
    }

    public String getZoneIcon() {
        return zoneIcon;
    }

    public void setZoneIcon(String zoneIcon) {
        this.zoneIcon = zoneIcon;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * zoneType is an int with no constants for its values in this class.
     */
    public int getZoneType() {
        return zoneType;
    }

    public void setZoneType(int zoneType) {
        this.zoneType = zoneType;
    }
}
