/*
 * Pairs a car series id with its display name, read by Gson from car_series_id and
 * car_series_name.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class WannaCarTagBean {

    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("car_series_name")
    public String carSeriesName;

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }
}
