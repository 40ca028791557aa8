/*
 * Adds a car model id and a car series id, both nullable, to the fields of BaseRequest, under the
 * keys car_model_id and car_serie_id.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CheckWhetherScoredRequest extends BaseRequest {

    /**
     * Integer so that either id can be left null instead of defaulting to 0.
     */
    @SerializedName("car_model_id")
    public Integer carModelId;
    @SerializedName("car_serie_id")
    public Integer carSerieId;

    public Integer getCarModelId() {
        return carModelId;
    }

    public Integer getCarSerieId() {
        return carSerieId;
    }

    public void setCarModelId(Integer carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarSerieId(Integer carSerieId) {
        this.carSerieId = carSerieId;
    }
}
