/*
 * Carries one achievement as Gson reads it from snake_case JSON keys, kept in public fields with
 * getters and setters. A few derived checks turn raw numbers into yes or no answers.
 * hasGotAchievement reads rank, hasPrizeCanGet reads prizeId, and isDefault reads the isDefault
 * flag, each through its getter. getDesc is the only getter that replaces null, and it returns ""
 * without storing it.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class AchievementBean {
    @SerializedName("achievement_id")
    public int achievementId;
    public String title;
    public String icon;
    @SerializedName("next_icon")
    public String nextIcon;
    @SerializedName("next_title")
    public String nextTitle;
    /**
     * Stored as an int flag instead of a boolean. The isDefault() method reads it, and only the
     * value 1 counts as true.
     */
    @SerializedName("is_default")
    public int isDefault;
    public String desc;
    public int times;
    @SerializedName("next_rank_times")
    public int nextRankTimes;
    @SerializedName("prize_id")
    public int prizeId;
    @SerializedName("action_desc")
    public String actionDesc;
    @SerializedName("action_type")
    public int actionType;
    /**
     * This is the only boxed field, so a missing next_rank stays null. getNextRank returns that
     * null unchanged.
     */
    @SerializedName("next_rank")
    public Integer nextRank;
    public int rank;

    public int getAchievementId() {
        return achievementId;
    }

    public String getActionDesc() {
        return actionDesc;
    }

    public int getActionType() {
        return actionType;
    }

    /**
     * Replaces a null desc with "" in the return value only, so the field itself stays null.
     */
    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getNextIcon() {
        return nextIcon;
    }

    public Integer getNextRank() {
        return nextRank;
    }

    public int getNextRankTimes() {
        return nextRankTimes;
    }

    public String getNextTitle() {
        return nextTitle;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public int getRank() {
        return rank;
    }

    public int getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True only for a rank above 0. A rank of 0, which is also the default when rank is missing,
     * or a negative rank gives false.
     */
    public boolean hasGotAchievement() {
        return getRank() > 0;
    }

    /**
     * True only when prizeId is positive. A missing prize_id leaves 0, so this gives false.
     */
    public boolean hasPrizeCanGet() {
        return getPrizeId() > 0;
    }

    /**
     * Compares exactly against 1, so 0 and 2 both give false.
     */
    public boolean isDefault() {
        return getIsDefault() == 1;
    }

    public void setAchievementId(int achievementId) {
        this.achievementId = achievementId;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setNextIcon(String nextIcon) {
        this.nextIcon = nextIcon;
    }

    public void setNextRank(Integer nextRank) {
        this.nextRank = nextRank;
    }

    public void setNextRankTimes(int nextRankTimes) {
        this.nextRankTimes = nextRankTimes;
    }

    public void setNextTitle(String nextTitle) {
        this.nextTitle = nextTitle;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
