/*
 * Pairs an int car_series_id with a long id; both are primitives, so unset values are sent as 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AdviserQRCodeRequest {

    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("id")
    public long id;

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
