/*
 * Holds both a list of model ids under car_model_ids and a single car_model_id, so a caller can
 * fill either form. The unused int still goes out as 0, while an unused null list is omitted under
 * Gson's default settings.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseCarModelRequest {

    @SerializedName("car_model_ids")
    public ArrayList<Integer> carModelIds;
    @SerializedName("car_model_id")
    public int carModelId;

    public ArrayList<Integer> getCarModelIds() {
        return carModelIds;
    }

    public void setCarModelIds(ArrayList<Integer> carModelIds) {
        this.carModelIds = carModelIds;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }
}
