package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A post tag (area) the user follows: its name and icon.
 */
public class PostUserTagBean {

    /**
     * These SerializedName values equal the field names. They only pin the JSON keys against
     * renaming.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("icon")
    public String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
