package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseCarSeriesRequest {

    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("car_series_ids")
    public List<Integer> carSeriesIds;
    @SerializedName("series_id")
    public int seriesId;

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCarSeriesIds(List<Integer> carSeriesIds) {
        this.carSeriesIds = carSeriesIds;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }
}
