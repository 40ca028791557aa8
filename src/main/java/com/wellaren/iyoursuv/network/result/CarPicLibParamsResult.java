/*
 * Holds the parameters for picture-library lookups: four option lists that share the
 * CarPicLibCondBean type (AR model types, colours, types and years), plus the series name, series
 * image, price range and a group category object. Each field is public and mapped from a
 * snake_case JSON key by its annotation, with a plain getter and setter pair.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;

import java.util.List;

public class CarPicLibParamsResult {

    /**
     * The four condition lists share one element type, so a list put into the wrong field still
     * compiles; only the key in each annotation tells them apart.
     */
    @SerializedName("ar_model_types")
    public List<CarPicLibCondBean> arModelTypes;

    @SerializedName("car_series_image")
    public String carSeriesImage;

    @SerializedName("car_series_name")
    public String carSeriesName;

    @SerializedName("color_models")
    public List<CarPicLibCondBean> colorModels;

    /**
     * priceRange stays a String exactly as sent; nothing here parses it into numbers, so callers
     * must not assume a format.
     */
    @SerializedName("price_range")
    public String priceRange;

    @SerializedName("type_models")
    public List<CarPicLibCondBean> typeModels;

    /**
     * A single object, not a list: a response that sends an array under wxgroup_category makes
     * Gson fail the whole parse.
     */
    @SerializedName("wxgroup_category")
    public WXCarFriendGroupBean wxgroupCategory;

    @SerializedName("year_models")
    public List<CarPicLibCondBean> yearModels;

    public List<CarPicLibCondBean> getArModelTypes() {
        return arModelTypes;
    }

    public String getCarSeriesImage() {
        return carSeriesImage;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public List<CarPicLibCondBean> getColorModels() {
        return colorModels;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public List<CarPicLibCondBean> getTypeModels() {
        return typeModels;
    }

    public WXCarFriendGroupBean getWxgroupCategory() {
        return wxgroupCategory;
    }

    public List<CarPicLibCondBean> getYearModels() {
        return yearModels;
    }

    public void setArModelTypes(List<CarPicLibCondBean> arModelTypes) {
        this.arModelTypes = arModelTypes;
    }

    public void setCarSeriesImage(String carSeriesImage) {
        this.carSeriesImage = carSeriesImage;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setColorModels(List<CarPicLibCondBean> colorModels) {
        this.colorModels = colorModels;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setTypeModels(List<CarPicLibCondBean> typeModels) {
        this.typeModels = typeModels;
    }

    public void setWxgroupCategory(WXCarFriendGroupBean wxgroupCategory) {
        this.wxgroupCategory = wxgroupCategory;
    }

    public void setYearModels(List<CarPicLibCondBean> yearModels) {
        this.yearModels = yearModels;
    }
}
