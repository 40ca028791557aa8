/*
 * Gson-mapped response carrying three lists, preferential brands, series and models, each read
 * from the key in its SerializedName; a key the response omits leaves its list null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarBrandModelsTreeNodeBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesListBean;

import java.util.List;

/**
 * Does not extend BaseResult, so it carries only these three lists.
 */
public class CarForSaleCondsResult {

    @SerializedName("preferential_brands")
    private List<CarBrandBean> preferentialBrands;

    @SerializedName("preferential_series")
    private List<CarSeriesListBean> preferentialSeries;

    /**
     * The key preferential_models maps to tree-node beans, the same type CarDealerShopResult uses
     * for preferential_brand_series, not a flat model list.
     */
    @SerializedName("preferential_models")
    private List<CarBrandModelsTreeNodeBean> preferentialModels;

    public List<CarBrandBean> getPreferentialBrands() {
        return preferentialBrands;
    }

    public List<CarBrandModelsTreeNodeBean> getPreferentialModels() {
        return preferentialModels;
    }

    public List<CarSeriesListBean> getPreferentialSeries() {
        return preferentialSeries;
    }

    /**
     * Setters store the list reference as passed without copying it.
     */
    public void setPreferentialBrands(List<CarBrandBean> preferentialBrands) {
        this.preferentialBrands = preferentialBrands;
    }

    public void setPreferentialModels(
            List<CarBrandModelsTreeNodeBean> preferentialModels) {
        this.preferentialModels = preferentialModels;
    }

    public void setPreferentialSeries(
            List<CarSeriesListBean> preferentialSeries) {
        this.preferentialSeries = preferentialSeries;
    }

}
