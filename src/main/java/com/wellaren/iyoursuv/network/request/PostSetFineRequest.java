/*
 * Request body with a record id, a fine level and a theme-chosen flag, each under its annotated
 * key.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PostSetFineRequest {
    @SerializedName("fine_level")
    public Integer fineLevel;
    @SerializedName("is_theme_chosen")
    public Integer isThemeChosen;
    @SerializedName("id")
    public long id;

    public Integer getFineLevel() {
        return fineLevel;
    }

    public long getId() {
        return id;
    }

    /**
     * Reports 0 when the flag was never set, but the field itself stays null, so Gson still omits
     * is_theme_chosen by default.
     */
    public Integer getIsThemeChosen() {
        return isThemeChosen == null ? Integer.valueOf(0) : isThemeChosen;
    }

    public void setFineLevel(Integer fineLevel) {
        this.fineLevel = fineLevel;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsThemeChosen(Integer isThemeChosen) {
        this.isThemeChosen = isThemeChosen;
    }

    /**
     * Maps true to 1 and false to 0.
     */
    public void setIsThemeChosen(boolean isThemeChosen) {
        this.isThemeChosen = isThemeChosen ? 1 : 0;
    }
}
