/*
 * Describes a car brand from JSON. It has brand fields under brand_ keys next to generic id, name,
 * icon and prefix fields, a hot series, a series count kept as a String, and a list of simple
 * series. The search result type, both prefixes and the hot series can be set after parsing;
 * has_model_uuid is read as an int flag.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarBrandBean {

    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("brand_image")
    public String brandImage;
    @SerializedName("brand_name")
    public String brandName;
    @SerializedName("brand_pic")
    public String brandPic;
    @SerializedName("brand_prefix")
    public String brandPrefix;
    @SerializedName("car_series_hot")
    public CarSeriesSearchHotBean carSeriesHot;
    /**
     * Kept as a String, not a number, and null when the key is absent.
     */
    @SerializedName("car_series_num")
    public String carSeriesNum;
    public String icon;
    public int id;
    public String name;
    public String prefix;
    @SerializedName("search_result_type")
    public int searchResultType;
    @SerializedName("series_list")
    public List<CarSeriesSimpleBean> seriesList;
    /**
     * Kept as the int from JSON. hasModelUuid() treats only the value 1 as true, so 0, 2 or a
     * missing key all give false.
     */
    @SerializedName("has_model_uuid")
    public int hasModelUuid;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public String getBrandPrefix() {
        return brandPrefix;
    }

    /**
     * The brand prefix and the plain prefix are separate fields with separate setters; setting one
     * leaves the other unchanged.
     */
    public void setBrandPrefix(String brandPrefix) {
        this.brandPrefix = brandPrefix;
    }

    public CarSeriesSearchHotBean getCarSeriesHot() {
        return carSeriesHot;
    }

    public String getCarSeriesNum() {
        return carSeriesNum;
    }

    public boolean hasModelUuid() {
        return hasModelUuid == 1;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public int getSearchResultType() {
        return searchResultType;
    }

    /**
     * Writable so that the type of a search result can be set or changed after parsing.
     */
    public void setSearchResultType(int searchResultType) {
        this.searchResultType = searchResultType;
    }

    public List<CarSeriesSimpleBean> getSeriesList() {
        return seriesList;
    }

    /**
     * Lets the hot series be replaced after parsing, which overwrites the value taken from
     * car_series_hot.
     */
    public void setCarSeriesHot(CarSeriesSearchHotBean carSeriesHot) {
        this.carSeriesHot = carSeriesHot;
    }
}
