/*
 * Carries one string that Gson fills from the JSON key image_original; it stays null when the key
 * is absent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ImageDataBean {
    @SerializedName("image_original")
    public String imageOriginal;

    public String getImageOriginal() {
        return imageOriginal;
    }

    public void setImageOriginal(String imageOriginal) {
        this.imageOriginal = imageOriginal;
    }
}
