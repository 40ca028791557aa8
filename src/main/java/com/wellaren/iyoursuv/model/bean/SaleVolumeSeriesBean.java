/*
 * Adds to CarSeriesSimpleBean one string, adImage, which Gson fills from the "ad_image" key
 * alongside the fields the parent declares.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class SaleVolumeSeriesBean extends CarSeriesSimpleBean {

    @SerializedName("ad_image")
    public String adImage;


    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }
}
