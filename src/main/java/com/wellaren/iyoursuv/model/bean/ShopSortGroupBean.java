/*
 * One sort group parsed from JSON with an id, a name and an is_default value, plus a selection
 * flag and a position that callers can set.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ShopSortGroupBean {

    public int id;
    @SerializedName("is_default")
    public int isDefault;
    public String name;
    @SerializedName("is_selected")
    public boolean isSelected;
    /**
     * position has a setter but no getter, so it is read through the public field.
     */
    public int position;

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
