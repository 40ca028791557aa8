/*
 * Gson-mapped response for one dealer's shop: the dealer, its preferential models plus a separate
 * count, the same offers arranged as brand and series tree nodes, and its main brands. Fields are
 * filled by the key in each SerializedName, so absent keys leave references null and the count 0;
 * getters and setters only read and replace references.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarBrandModelsTreeNodeBean;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarDealerForSaleBean;

import java.util.List;

/**
 * Unlike CarDealerResult it does not extend BaseResult, so it carries no fields from there.
 */
public class CarDealerShopResult {

    @SerializedName("car_dealer")
    private CarDealerBean carDealer;

    @SerializedName("preferential_models")
    private List<CarDealerForSaleBean> preferentialModels;

    /**
     * Read on its own from preferential_model_count, not computed from preferentialModels, so
     * nothing here makes it equal that list's size.
     */
    @SerializedName("preferential_model_count")
    private int preferentialModelCount;

    /**
     * Tree-node beans from preferential_brand_series, a grouped form beside the flat
     * preferentialModels list.
     */
    @SerializedName("preferential_brand_series")
    private List<CarBrandModelsTreeNodeBean> preferentialBrandSeries;

    @SerializedName("main_brands")
    private List<CarBrandBean> mainBrands;

    public CarDealerBean getCarDealer() {
        return carDealer;
    }

    public List<CarBrandBean> getMainBrands() {
        return mainBrands;
    }

    public List<CarBrandModelsTreeNodeBean> getPreferentialBrandSeries() {
        return preferentialBrandSeries;
    }

    public int getPreferentialModelCount() {
        return preferentialModelCount;
    }

    public List<CarDealerForSaleBean> getPreferentialModels() {
        return preferentialModels;
    }

    public void setCarDealer(CarDealerBean carDealer) {
        this.carDealer = carDealer;
    }

    public void setMainBrands(List<CarBrandBean> mainBrands) {
        this.mainBrands = mainBrands;
    }

    public void setPreferentialBrandSeries(
            List<CarBrandModelsTreeNodeBean> preferentialBrandSeries) {
        this.preferentialBrandSeries = preferentialBrandSeries;
    }

    public void setPreferentialModelCount(int preferentialModelCount) {
        this.preferentialModelCount = preferentialModelCount;
    }

    /**
     * Stores the list reference as passed; preferentialModelCount is not updated to match.
     */
    public void setPreferentialModels(
            List<CarDealerForSaleBean> preferentialModels) {
        this.preferentialModels = preferentialModels;
    }
}
