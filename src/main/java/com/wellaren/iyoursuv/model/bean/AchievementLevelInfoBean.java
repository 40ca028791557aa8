/*
 * Holds one achievement level read from JSON: its icon, its title, and whether it is selected,
 * taken from the is_selected key.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class AchievementLevelInfoBean {

    public String icon;
    public String title;
    @SerializedName("is_selected")
    public boolean isSelected;

    public String getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getTitle() {
        return title;
    }
}
