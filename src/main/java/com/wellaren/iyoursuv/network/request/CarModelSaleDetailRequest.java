/*
 * Detail query made of int model_id and shop_id, an optional Integer city_id, and latitude and
 * longitude doubles; a null city_id is dropped under Gson's default settings.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarModelSaleDetailRequest {

    @SerializedName("city_id")
    public Integer cityId;
    /**
     * Left unset, latitude and longitude go out as 0.0, a real coordinate, so a caller without a
     * position still sends a point rather than omitting one.
     */
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("model_id")
    public int modelId;
    @SerializedName("shop_id")
    public int shopId;

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
