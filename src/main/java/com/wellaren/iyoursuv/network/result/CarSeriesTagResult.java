/*
 * Wraps the car_series_tag array as a list of CarSeriesTagBean; an absent key leaves the list
 * null, and callers must check before use.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarSeriesTagBean;

import java.util.List;

public class CarSeriesTagResult {

    @SerializedName("car_series_tag")
    public List<CarSeriesTagBean> carSeriesTag;

    public List<CarSeriesTagBean> getCarSeriesTag() {
        return carSeriesTag;
    }

    public void setCarSeriesTag(List<CarSeriesTagBean> carSeriesTag) {
        this.carSeriesTag = carSeriesTag;
    }

}
