/*
 * Carries one banner media entry read from JSON: a cover, an image and an int media type that Gson
 * maps from "media_type".
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarSeriesBannerBean {

    public String cover;
    public String image;
    @SerializedName("media_type")
    public int mediaType;

    public String getCover() {
        return cover;
    }

    public String getImage() {
        return image;
    }

    public int getMediaType() {
        return mediaType;
    }
}
