/*
 * Wraps a single car-series id, sent under the JSON key car_series_id; it stays 0 until
 * setCarSeriesId is called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarTurnEntranceRequest {
    @SerializedName("car_series_id")
    public int carSeriesId;


    public int getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }
}
