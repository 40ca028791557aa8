/*
 * Pairs one series, read from car_series, with a list of others from car_series_list; both use the
 * CarSameLevelPKBean type, so the single entry and the list entries can be handled by the same
 * code.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarSameLevelPKBean;

import java.util.List;

public class CarSameLevelPKResult {
    @SerializedName("car_series")
    public CarSameLevelPKBean carSeries;
    @SerializedName("car_series_list")
    public List<CarSameLevelPKBean> carSeriesList;

    public CarSameLevelPKBean getCarSeries() {
        return carSeries;
    }

    public List<CarSameLevelPKBean> getCarSeriesList() {
        return carSeriesList;
    }

    public void setCarSeries(CarSameLevelPKBean carSeries) {
        this.carSeries = carSeries;
    }

    public void setCarSeriesList(List<CarSameLevelPKBean> carSeriesList) {
        this.carSeriesList = carSeriesList;
    }
}
