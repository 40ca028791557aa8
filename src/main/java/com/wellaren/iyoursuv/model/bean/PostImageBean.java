package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PostImageBean {

    public String image;
    @SerializedName("image_mid")
    public String imageMid;
    @SerializedName("image_original")
    public String imageOriginal;

    public String getImage() {
        return image;
    }

    public String getImageMid() {
        return imageMid;
    }

    public String getImageOriginal() {
        return imageOriginal;
    }
}
