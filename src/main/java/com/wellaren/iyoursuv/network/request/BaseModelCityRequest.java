/*
 * Pairs a primitive model_id, always written (0 if unset), with a boxed city_id that Gson's
 * default settings omit when it is null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BaseModelCityRequest {

    @SerializedName("model_id")
    public int modelId;
    @SerializedName("city_id")
    public Integer cityId;

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
