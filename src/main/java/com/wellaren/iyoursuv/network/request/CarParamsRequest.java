package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarParamsRequest {

    @SerializedName("city_id")
    public int cityId;
    @SerializedName("model_ids")
    public String modelIds;
    @SerializedName("series_id")
    public int seriesId;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setModelIds(String modelIds) {
        this.modelIds = modelIds;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }
}
