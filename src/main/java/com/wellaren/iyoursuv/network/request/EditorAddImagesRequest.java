/*
 * Pairs a list of image strings with a uuid; setImages keeps the caller's list, so changes to it
 * before serialization are included.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditorAddImagesRequest {

    @SerializedName("images")
    public List<String> images;
    @SerializedName("uuid")
    public String uuid;

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
