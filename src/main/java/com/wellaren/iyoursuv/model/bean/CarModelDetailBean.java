/*
 * Extends CarModelBean with detail values from JSON: series and model image counts, guide and
 * local prices as doubles, and a list of parameters.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarModelDetailBean extends CarModelBean {

    @SerializedName("car_series_image_count")
    public int carSeriesImageCount;
    @SerializedName("guide_price")
    public double guidePrice;
    @SerializedName("local_price")
    public double localPrice;
    public List<CarModelParamBean> params;

    public int getCarSeriesImageCount() {
        return carSeriesImageCount;
    }

    public double getGuidePrice() {
        return guidePrice;
    }

    public double getLocalPrice() {
        return localPrice;
    }

    public List<CarModelParamBean> getParams() {
        return params;
    }

    /**
     * Declared after the methods but parsed like the other fields, since Gson matches fields by
     * key, not by where they sit in the class.
     */
    @SerializedName("car_model_image_count")
    public int carModelImageCount;

    public int getCarModelImageCount() {
        return carModelImageCount;
    }
}
