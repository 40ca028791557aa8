/*
 * Holds a decoded response that pairs one brand with two lists, read from the "main_model" and
 * "main_series" keys. Gson fills the public fields. The accessors only read or replace them, with
 * no copying and no null checks.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarDealerForSalesListBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;

import java.util.List;

public class SaleModelsInDealerResult {

    /**
     * This field has no SerializedName, so its JSON key is the field name unless the Gson instance
     * sets a naming policy.
     */
    public CarBrandBean brand;
    @SerializedName("main_model")
    public List<CarDealerForSalesListBean> mainModel;
    @SerializedName("main_series")
    public List<CarSeriesSimpleBean> mainSeries;

    public CarBrandBean getBrand() {
        return brand;
    }

    public List<CarDealerForSalesListBean> getMainModel() {
        return mainModel;
    }

    public List<CarSeriesSimpleBean> getMainSeries() {
        return mainSeries;
    }

    public void setBrand(CarBrandBean brand) {
        this.brand = brand;
    }

    public void setMainModel(List<CarDealerForSalesListBean> mainModel) {
        this.mainModel = mainModel;
    }

    public void setMainSeries(List<CarSeriesSimpleBean> mainSeries) {
        this.mainSeries = mainSeries;
    }
}
