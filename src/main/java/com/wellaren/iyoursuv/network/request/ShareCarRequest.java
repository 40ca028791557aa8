/*
 * Request body describing a car by an int model id plus model name, brand name and city name
 * strings, all four given together through the only constructor.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShareCarRequest {

    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_model_name")
    public String carModelName;
    @SerializedName("brand_name")
    public String brandName;
    @SerializedName("city_name")
    public String cityName;

    public ShareCarRequest(int carModelId, String carModelName, String brandName, String cityName) {
        this.carModelId = carModelId;
        this.carModelName = carModelName;
        this.brandName = brandName;
        this.cityName = cityName;
    }
}
