/*
 * series_id and city_id are boxed Integers that Gson's default settings drop when null, while
 * req_type and model_id are ints that are always sent, 0 if unset. The setters only assign and can
 * run in any order.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarModelRequest {

    @SerializedName("series_id")
    public Integer seriesId;
    @SerializedName("req_type")
    public int reqType;
    @SerializedName("city_id")
    public Integer cityId;
    @SerializedName("model_id")
    public int modelId;

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public void setReqType(int reqType) {
        this.reqType = reqType;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }
}
