/*
 * One series picture read from JSON: its angle name and image string.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class SeriesPicBean {

    @SerializedName("angle_name")
    public String angleName;
    public String image;

    public String getAngleName() {
        return angleName;
    }

    public String getImage() {
        return image;
    }
}
