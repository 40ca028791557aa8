/*
 * Links a car series id, read from "car_series_id", to its list of SeriesPicBean images; images
 * has no annotation, so Gson binds it to the key "images" and leaves it null when that key is
 * absent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesPKPicBean {

    @SerializedName("car_series_id")
    public int carSeriesId;
    public List<SeriesPicBean> images;


    public int getCarSeriesId() {
        return carSeriesId;
    }

    public List<SeriesPicBean> getImages() {
        return images;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setImages(List<SeriesPicBean> images) {
        this.images = images;
    }
}
