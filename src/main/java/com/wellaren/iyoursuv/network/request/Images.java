package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a post, comment or feedback: the uploaded url and, where known, its size.
 */
public class Images {

    @SerializedName("image")
    public String image;
    @SerializedName("width")
    public float width;
    @SerializedName("height")
    public float height;
    @SerializedName("image_original")
    public String imageOriginal;

    public Images() {
    }

    public Images(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getImageOriginal() {
        return imageOriginal;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
