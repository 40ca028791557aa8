/*
 * Request body with a city id and lists of car series and car model ids. The setters keep the
 * caller's list references, so changes made to those lists before serialization appear in the
 * body. Unset fields stay null and are omitted by Gson default.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesPKParamsRequest {

    @SerializedName("city_id")
    public Integer cityId;

    @SerializedName("car_series_ids")
    public List<Integer> carSeriesIds;

    @SerializedName("car_model_ids")
    public List<Integer> carModelIds;

    public List<Integer> getCarModelIds() {
        return carModelIds;
    }

    public List<Integer> getCarSeriesIds() {
        return carSeriesIds;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCarModelIds(List<Integer> carModelIds) {
        this.carModelIds = carModelIds;
    }

    public void setCarSeriesIds(List<Integer> carSeriesIds) {
        this.carSeriesIds = carSeriesIds;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
