/*
 * Gson data holder pairing an image string with its width, height and a second image string, each
 * field bound to a snake_case JSON key; all fields are public, so the getters and setters are
 * optional ways to reach them.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a post, comment or feedback: the uploaded url and, where known, its size.
 */
public class Images {

    @SerializedName("image")
    public String image;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("image_original")
    public String imageOriginal;

    public Images() {
    }

    /**
     * Sets only the image string; width and height stay 0 and imageOriginal stays null until
     * assigned.
     */
    public Images(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImageOriginal() {
        return imageOriginal;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
