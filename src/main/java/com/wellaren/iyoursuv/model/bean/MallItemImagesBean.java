/*
 * Describes one mall item media entry: a cover, an image path, an int media type and a boolean
 * image-type flag.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class MallItemImagesBean {

    public String cover;
    @SerializedName("image_path")
    public String imagePath;
    @SerializedName("media_type")
    public int mediaType;
    /**
     * Read separately from mediaType, and nothing here keeps the two consistent.
     */
    @SerializedName("is_image_type")
    public boolean isImageType;

    public String getCover() {
        return cover;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isImageType() {
        return isImageType;
    }

    public int getMediaType() {
        return mediaType;
    }
}
