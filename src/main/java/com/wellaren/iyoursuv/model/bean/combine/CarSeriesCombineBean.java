/*
 * Pairs a car series detail with its tag result so both travel as one object; each field has its
 * own SerializedName key and reads null if absent.
 */
package com.wellaren.iyoursuv.model.bean.combine;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.network.result.CarSeriesTagResult;

public class CarSeriesCombineBean {

    @SerializedName("car_series_detail_bean")
    public CarSeriesDetailBean carSeriesDetailBean;
    @SerializedName("car_series_tag_result")
    public CarSeriesTagResult carSeriesTagResult;

    public CarSeriesDetailBean getCarSeriesDetailBean() {
        return carSeriesDetailBean;
    }

    public CarSeriesTagResult getCarSeriesTagResult() {
        return carSeriesTagResult;
    }
}
