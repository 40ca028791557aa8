/*
 * Asks for a car series by id for a city; only the series id has a getter, and both ints default
 * to 0 when unset.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarSeriesDetailRequest {

    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("city_id")
    public int cityId;

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
