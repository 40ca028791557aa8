/*
 * Carries a list of model ids with a city id and a series id, written by Gson under snake_case
 * keys; setModelIds keeps the caller's list itself, so later changes to that list show up here.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarParamsRequest {

    @SerializedName("model_ids")
    public List<Integer> modelIds;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("series_id")
    public int seriesId;

    public void setModelIds(List<Integer> modelIds) {
        this.modelIds = modelIds;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }
}
