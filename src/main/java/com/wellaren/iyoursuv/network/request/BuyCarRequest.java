/*
 * The constructor takes car_series_id and then car_model_id; both are ints, so swapped arguments
 * still compile and silently swap the two values in the JSON.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BuyCarRequest {

    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("car_model_id")
    public int carModelId;

    public BuyCarRequest(int carSeriesId, int carModelId) {
        this.carSeriesId = carSeriesId;
        this.carModelId = carModelId;
    }
}
