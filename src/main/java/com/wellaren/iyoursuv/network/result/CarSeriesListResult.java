/*
 * Holds three lists from one response: associated brands under brand_associations, hot series
 * under hot_car_series_list and the main list of CarSeriesListBean entries.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesListBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;

import java.util.List;

public class CarSeriesListResult {

    @SerializedName("brand_associations")
    public List<CarBrandBean> brandAssociations;
    @SerializedName("hot_car_series_list")
    public List<CarSeriesSimpleBean> hotCarSeriesList;
    /**
     * list carries no annotation, so Gson matches it to a JSON key named list; its entries are
     * CarSeriesListBean, not the CarSeriesSimpleBean used for hot series.
     */
    public List<CarSeriesListBean> list;

    public List<CarBrandBean> getBrandAssociations() {
        return brandAssociations;
    }

    public List<CarSeriesSimpleBean> getHotCarSeriesList() {
        return hotCarSeriesList;
    }

    public List<CarSeriesListBean> getList() {
        return list;
    }

    public void setBrandAssociations(List<CarBrandBean> brandAssociations) {
        this.brandAssociations = brandAssociations;
    }

    public void setHotCarSeriesList(List<CarSeriesSimpleBean> hotCarSeriesList) {
        this.hotCarSeriesList = hotCarSeriesList;
    }

    public void setList(List<CarSeriesListBean> list) {
        this.list = list;
    }
}
