/*
 * Holds one title entry for a person. It keeps a title string, a nested
 * AchievementTitleDetailBean, two icon strings and an int status. getTitle is the only member with
 * logic: it turns a null title into "" and stores it.
 */
package com.wellaren.iyoursuv.model.bean;

public class AchievementTitlePersonalBean {

    public String title;
    /**
     * The getter and setter pass this nested bean through by reference, and it may be null.
     */
    public AchievementTitleDetailBean titleDetails;
    public String iconDefault;
    public String iconHighlight;
    public int titleStatus;

    public String getIconDefault() {
        return iconDefault;
    }

    public String getIconHighlight() {
        return iconHighlight;
    }

    public String getTitle() {
        // The getter writes "" into the field itself, so after the first read the field is no
        // longer null. A null title therefore becomes "" on the first call, and every later read
        // of the field sees "".
        if(title == null){
            title = "";
        }
        return title;
    }

    public AchievementTitleDetailBean getTitleDetails() {
        return titleDetails;
    }

    public int getTitleStatus() {
        return titleStatus;
    }

    public void setIconDefault(String iconDefault) {
        this.iconDefault = iconDefault;
    }

    public void setIconHighlight(String iconHighlight) {
        this.iconHighlight = iconHighlight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleDetails(AchievementTitleDetailBean titleDetails) {
        this.titleDetails = titleDetails;
    }

    public void setTitleStatus(int titleStatus) {
        this.titleStatus = titleStatus;
    }
}
