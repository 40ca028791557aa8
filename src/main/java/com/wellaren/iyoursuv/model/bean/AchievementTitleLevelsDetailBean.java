/*
 * Holds one title level from JSON: rank, status and title. Status is an Integer, so it stays null
 * when the key is absent.
 */
package com.wellaren.iyoursuv.model.bean;

public class AchievementTitleLevelsDetailBean {

    public String rank;
    public Integer status;
    public String title;

    public String getRank() {
        return rank;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
