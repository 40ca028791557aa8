/*
 * Sends an int car_series_id with a string uid; an unset series id goes out as 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AddSubscribeRequest {

    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("uid")
    public String uid;

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
