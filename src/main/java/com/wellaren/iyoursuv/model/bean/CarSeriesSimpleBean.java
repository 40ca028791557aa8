/*
 * Describes a car series summary as Gson reads it from JSON: brand and series ids and names,
 * images, price and sales figures, flags for the series state, a VR model, and nested lists of
 * model prices and further series. Apart from id, series, seriesId and seriesName, which have
 * setters, the fields are set only by deserialization or by direct writes to the public fields.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult;

import java.util.List;

public class CarSeriesSimpleBean {

    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("brand_name")
    public String brandName;
    @SerializedName("car_models_num")
    public int carModelsNum;
    public String firm;
    @SerializedName("has_model_uuid")
    public int hasModelUuid;
    /**
     * Kept apart from seriesId, and each has its own setter, so setting one never changes the
     * other.
     */
    public int id;
    public String image;
    /**
     * An int, while preferentialPrice below is a String, so the two come from separate JSON keys
     * and are never converted into each other here.
     */
    @SerializedName("max_preferential_price")
    public int maxPreferentialPrice;
    /**
     * Elements use the network-layer result type, so changes to that class alter what this list
     * can hold.
     */
    @SerializedName("model_price_list")
    public List<CarModelSaleDetailResult> modelPriceList;
    @SerializedName("preferential_price")
    public String preferentialPrice;
    @SerializedName("price_range")
    public String priceRange;
    @SerializedName("price_type_sale_tag")
    public String priceTypeSaleTag;
    @SerializedName("rank_type")
    public int rankType;
    public String remark;
    /**
     * The raw count, while saleNumbersWithUnit holds a separate string already formatted by the
     * server.
     */
    @SerializedName("sale_numbers")
    public int saleNumbers;
    @SerializedName("sale_numbers_with_unit")
    public String saleNumbersWithUnit;
    public String series;
    @SerializedName("series_id")
    public int seriesId;
    @SerializedName("series_image")
    public String seriesImage;
    /**
     * Same type as this class, so a series can nest further series to any depth the JSON gives;
     * the list is null when the key is absent.
     */
    @SerializedName("series_list")
    public List<CarSeriesSimpleBean> seriesList;
    @SerializedName("series_name")
    public String seriesName;
    @SerializedName("sort_time_gap")
    public int sortTimeGap;
    @SerializedName("source_types")
    public List<String> sourceTypes;
    /**
     * Stays null when "vr_model" is missing, so getVrModel may return null.
     */
    @SerializedName("vr_model")
    public CarVrModelBean vrModel;
    /**
     * The boolean flags all map from keys with an "is_" prefix; isSelling below is an int instead.
     */
    @SerializedName("is_hide_show")
    public boolean isHideShow;
    @SerializedName("is_new_car")
    public boolean isNewCar;
    @SerializedName("is_news_source")
    public boolean isNewsSource;
    @SerializedName("is_pre_selling")
    public boolean isPreSelling;
    @SerializedName("is_selling")
    public int isSelling;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCarModelsNum() {
        return carModelsNum;
    }

    public String getFirm() {
        return firm;
    }

    public int getHasModelUuid() {
        return hasModelUuid;
    }

    public boolean isHideShow() {
        return isHideShow;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public int getMaxPreferentialPrice() {
        return maxPreferentialPrice;
    }

    public List<CarModelSaleDetailResult> getModelPriceList() {
        return modelPriceList;
    }

    public boolean isNewCar() {
        return isNewCar;
    }

    public boolean isNewsSource() {
        return isNewsSource;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public boolean isPreSelling() {
        return isPreSelling;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getPriceTypeSaleTag() {
        return priceTypeSaleTag;
    }

    public int getRankType() {
        return rankType;
    }

    public String getRemark() {
        return remark;
    }

    public int getSaleNumbers() {
        return saleNumbers;
    }

    public String getSaleNumbersWithUnit() {
        return saleNumbersWithUnit;
    }

    /**
     * Returns the int isSelling field rather than a boolean, so callers compare the value instead
     * of testing it as a condition.
     */
    public int isSelling() {
        return isSelling;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesImage() {
        return seriesImage;
    }

    public List<CarSeriesSimpleBean> getSeriesList() {
        return seriesList;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public int getSortTimeGap() {
        return sortTimeGap;
    }

    public List<String> getSourceTypes() {
        return sourceTypes;
    }

    public CarVrModelBean getVrModel() {
        return vrModel;
    }
}
