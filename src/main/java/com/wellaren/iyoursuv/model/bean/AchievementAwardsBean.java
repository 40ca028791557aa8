/*
 * Holds the data for one award entry, which Gson fills from JSON, mostly as public fields with
 * plain getters and setters. One field is a boxed Integer so that it can be absent.
 * getWrapNextPrizeId turns that absence into 0 for callers that need a number.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class AchievementAwardsBean {

    public int id;
    public String title;
    public String icon;
    public String rankStr;
    public int rank;
    public int standard;
    public int prizes;
    /**
     * Boxed so that a missing or null next_prize_id stays null instead of becoming 0.
     * getNextPrizeId hands that null on as it is.
     */
    @SerializedName("next_prize_id")
    public Integer nextPrizeId;
    public String actionDesc;
    public int actionType;
    public int prizeType;

    public String getActionDesc() {
        return actionDesc;
    }

    public int getActionType() {
        return actionType;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public Integer getNextPrizeId() {
        return nextPrizeId;
    }

    /**
     * Maps null to 0 and passes any other value through. A missing key gives 0, and a value of 5
     * gives 5. The result is still an Integer but is never null.
     */
    public Integer getWrapNextPrizeId() {
        return (getNextPrizeId() == null) ? 0 : getNextPrizeId();
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getPrizes() {
        return prizes;
    }

    public int getRank() {
        return rank;
    }

    public String getRankStr() {
        return rankStr;
    }

    public int getStandard() {
        return standard;
    }

    public String getTitle() {
        return title;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNextPrizeId(Integer nextPrizeId) {
        this.nextPrizeId = nextPrizeId;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setPrizes(int prizes) {
        this.prizes = prizes;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankStr(String rankStr) {
        this.rankStr = rankStr;
    }

    public void setStandard(int standard) {
        this.standard = standard;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
