/*
 * Holds the fields of one achievement title entry as plain public fields with getters and setters,
 * and nothing is derived or checked. None of the fields has @SerializedName, so any JSON binding
 * goes through the field names themselves. None of the getters replaces null, so a caller must
 * expect null from every String getter and 0 from every unset int.
 */
package com.wellaren.iyoursuv.model.bean;

public class AchievementTitleManagerBean {

    /**
     * The int fields default to 0 when nothing sets them, and no getter tells 0 apart from a value
     * that was never given.
     */
    public int achievementId;
    public int actionType;
    public int times;
    public int isDefault;
    public String title;
    public String icon;
    public String iconBigDefault;
    public String iconBigHighlight;
    /**
     * Held as a raw int with no range check, unlike AchievementBean, which derives yes or no
     * answers from its rank.
     */
    public int curRank;
    public int prizeId;
    /**
     * These three description strings go in and out unchanged, so each one may be null.
     */
    public String nextLvDesc;
    public String curDesc;
    public String nextDesc;
    /**
     * A plain count with no relation enforced against times or curRank, so any pair of values can
     * be stored.
     */
    public int rankTimes;

    public int getAchievementId() {
        return achievementId;
    }

    public int getActionType() {
        return actionType;
    }

    public String getCurDesc() {
        return curDesc;
    }

    public int getCurRank() {
        return curRank;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconBigDefault() {
        return iconBigDefault;
    }

    public String getIconBigHighlight() {
        return iconBigHighlight;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getNextDesc() {
        return nextDesc;
    }

    public String getNextLvDesc() {
        return nextLvDesc;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public int getRankTimes() {
        return rankTimes;
    }

    public int getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
    }

    public void setAchievementId(int achievementId) {
        this.achievementId = achievementId;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setCurDesc(String curDesc) {
        this.curDesc = curDesc;
    }

    public void setCurRank(int curRank) {
        this.curRank = curRank;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconBigDefault(String iconBigDefault) {
        this.iconBigDefault = iconBigDefault;
    }

    public void setIconBigHighlight(String iconBigHighlight) {
        this.iconBigHighlight = iconBigHighlight;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setNextDesc(String nextDesc) {
        this.nextDesc = nextDesc;
    }

    public void setNextLvDesc(String nextLvDesc) {
        this.nextLvDesc = nextLvDesc;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setRankTimes(int rankTimes) {
        this.rankTimes = rankTimes;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
