/*
 * A theme announcement: it inherits every field of AdTurnBean, adds the original image from JSON
 * key image_original, and is Serializable for PostThemeBean's announcements list.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostThemeNoticeBean extends AdTurnBean implements Serializable{

    @SerializedName("image_original")
    public String imageOriginal; //圈子描述原图

    public String getImageOriginal() {
        return imageOriginal;
    }

    public void setImageOriginal(String imageOriginal) {
        this.imageOriginal = imageOriginal;
    }
}
