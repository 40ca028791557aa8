/*
 * Request body with a city id and a list of car series ids. The list setter keeps the caller's
 * reference, and a null field is omitted by Gson default.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesPKRequest {

    @SerializedName("city_id")
    public Integer cityId;

    @SerializedName("car_series_ids")
    public List<Integer> carSeriesIds;

    public List<Integer> getCarSeriesIds() {
        return carSeriesIds;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCarSeriesIds(List<Integer> carSeriesIds) {
        this.carSeriesIds = carSeriesIds;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
