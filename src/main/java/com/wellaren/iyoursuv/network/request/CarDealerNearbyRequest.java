/*
 * The brand, city, province and page ids are boxed and omitted when null, while latitude and
 * longitude are primitive doubles that are always sent, 0.0 if unset. There are no setters.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarDealerNearbyRequest {

    @SerializedName("brand_id")
    public Integer brandId;
    @SerializedName("city_id")
    public Integer cityId;
    @SerializedName("province_id")
    public Integer provinceId;
    @SerializedName("page_id")
    public Integer pageId;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
}
