/*
 * Groups a type string, two large icon strings and a list of per-level detail beans. All are
 * public fields with getters and setters that store and return values unchanged.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class AchievementTitleDetailBean {

    public String achievementType;
    public String iconBigDefault;
    public String iconBigHighlight;
    /**
     * The getter and setter pass the same List reference through without copying it, so a change
     * made through one holder shows in the other. The list stays null if it is never set.
     */
    public List<AchievementTitleLevelsDetailBean> ranksStatus;

    public String getAchievementType() {
        return achievementType;
    }

    public String getIconBigDefault() {
        return iconBigDefault;
    }

    public String getIconBigHighlight() {
        return iconBigHighlight;
    }

    public List<AchievementTitleLevelsDetailBean> getRanksStatus() {
        return ranksStatus;
    }

    public void setAchievementType(String achievementType) {
        this.achievementType = achievementType;
    }

    public void setIconBigDefault(String iconBigDefault) {
        this.iconBigDefault = iconBigDefault;
    }

    public void setIconBigHighlight(String iconBigHighlight) {
        this.iconBigHighlight = iconBigHighlight;
    }

    public void setRanksStatus(List<AchievementTitleLevelsDetailBean> ranksStatus) {
        this.ranksStatus = ranksStatus;
    }
}
