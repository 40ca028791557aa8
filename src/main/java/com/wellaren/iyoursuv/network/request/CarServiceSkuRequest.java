/*
 * Adds a city name and a latitude and longitude to the model, category and page ids. The
 * coordinates are Strings here, so callers turn them into text before assigning them, and null
 * values are dropped.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarServiceSkuRequest {

    @SerializedName("car_model_id")
    public Integer carModelId;
    @SerializedName("category_id")
    public Integer categoryId;
    @SerializedName("sub_category_id")
    public Integer subCategoryId;
    @SerializedName("city")
    public String city;
    @SerializedName("latitude")
    public String latitude;
    @SerializedName("longitude")
    public String longitude;
    @SerializedName("page_id")
    public Integer pageId;
}
