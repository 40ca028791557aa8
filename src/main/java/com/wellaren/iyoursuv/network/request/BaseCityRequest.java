/*
 * As a boxed Integer, the city id can be null, and Gson's default settings then leave city_id out.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BaseCityRequest {

    @SerializedName("city_id")
    public Integer cityId;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
