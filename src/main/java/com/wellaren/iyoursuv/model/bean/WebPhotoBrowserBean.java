/*
 * Lists image URLs from img_urls with an int index into them, 0 when the key is absent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebPhotoBrowserBean {

    @SerializedName("img_urls")
    public List<String> imgUrls;
    public int index;

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public int getIndex() {
        return index;
    }
}
