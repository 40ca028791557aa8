/*
 * Groups the sale entries of one car series under that series' id, name, image URL and brand. Gson
 * fills these from the JSON keys given in @SerializedName, and each element of the series_models
 * array becomes a CarDealerForSaleBean.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarDealerForSalesListBean {

    @SerializedName("series_id")
    public int carSeriesId;

    @SerializedName("series_name")
    public String carSeriesName;

    @SerializedName("series_url")
    public String seriesImageUrl;

    @SerializedName("brand_id")
    public int carBrandId;

    /**
     * Left null when the JSON has no series_models key, and the getter returns it unchanged, so
     * callers must handle null.
     */
    @SerializedName("series_models")
    public List<CarDealerForSaleBean> carDealerForSales;

    public int getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(int carBrandId) {
        this.carBrandId = carBrandId;
    }

    public List<CarDealerForSaleBean> getCarDealerForSales() {
        return carDealerForSales;
    }

    public void setCarDealerForSales(List<CarDealerForSaleBean> carDealerForSales) {
        this.carDealerForSales = carDealerForSales;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    /**
     * A null name is replaced by "" and stored, so the field stays non-null afterwards.
     */
    public String getCarSeriesName() {
        if (null == carSeriesName){
            carSeriesName = "";
        }
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public String getSeriesImageUrl() {
        return seriesImageUrl;
    }

    public void setSeriesImageUrl(String seriesImageUrl) {
        this.seriesImageUrl = seriesImageUrl;
    }
}
