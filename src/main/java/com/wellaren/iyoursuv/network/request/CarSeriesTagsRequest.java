/*
 * Carries a city id and a car-series id as the JSON keys city_id and series_id, filled through
 * setters before the object is serialized.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarSeriesTagsRequest {

    @SerializedName("city_id")
    public int cityId;
    /**
     * Boxed Integer, unlike cityId, so it can hold null, while cityId cannot and starts at 0.
     */
    @SerializedName("series_id")
    public Integer seriesId;

    public int getCityId() {
        return cityId;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }
}
