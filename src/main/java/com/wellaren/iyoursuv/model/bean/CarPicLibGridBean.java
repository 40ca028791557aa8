/*
 * One image entry of the picture library, with cover, image and media type added to every
 * condition field it inherits from CarPicLibCondBean.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarPicLibGridBean extends CarPicLibCondBean {

    public String cover;
    public String image;
    @SerializedName("media_type")
    public int mediaType;
    /**
     * Written only through setBeyondTypeId; this class has no getter for it.
     */
    @SerializedName("beyond_type_id")
    public int beyondTypeId;

    public void setBeyondTypeId(int beyondTypeId) {
        this.beyondTypeId = beyondTypeId;
    }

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
