/*
 * Names a car model and its series by id; both are Integer, so passing null to a setter drops that
 * key from default Gson output.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarSameLevelPKRequest {

    @SerializedName("car_model_id")
    public Integer carModelId;
    @SerializedName("car_series_id")
    public Integer carSeriesId;

    public void setCarModelId(Integer carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarSeriesId(Integer carSeriesId) {
        this.carSeriesId = carSeriesId;
    }
}
