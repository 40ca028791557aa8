/*
 * Holds a car series summary as Gson maps it from JSON: name, price range, images and image count,
 * and a parameter brief, plus nested beans for its VR model, its linked group category and its
 * zone statistics. Plain getters and setters expose each field with no checks or defaults, so an
 * absent object key leaves the nested bean null and an absent int leaves 0.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class RefCarWXGroupBean {
    /**
     * carSeriesImage and carSeriesCoverImage come from different keys and are stored apart;
     * neither getter falls back on the other when one is null.
     */
    @SerializedName("car_series_image")
    public String carSeriesImage;
    /**
     * Null when vr_model is missing, as are groupCategoryResp and cfgroupZoneStat for their keys;
     * check before dereferencing.
     */
    @SerializedName("vr_model")
    public CarVrModelBean vrModel;
    /**
     * Sent separately from the image string, and the class does not keep the two in step.
     */
    @SerializedName("car_series_image_count")
    public int carSeriesImageCount;
    @SerializedName("group_category_resp")
    public WXCarFriendGroupBean groupCategoryResp;
    /**
     * Kept as the text the server sends; no minimum or maximum is parsed from it.
     */
    @SerializedName("car_series_price_range")
    public String carSeriesPriceRange;
    @SerializedName("car_series_name")
    public String carSeriesName;
    @SerializedName("cfgroup_zone_stat")
    public CarSeriesRelatedZoneBean cfgroupZoneStat;
    @SerializedName("source_code")
    public String sourceCode;
    /**
     * Stays 0 if car_series_id is absent, so here 0 cannot be told apart from a missing ID.
     */
    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("car_series_cover_image")
    public String carSeriesCoverImage;
    @SerializedName("param_config_brief")
    public String paramConfigBrief;

    public String getCarSeriesCoverImage() {
        return carSeriesCoverImage;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public String getCarSeriesImage() {
        return carSeriesImage;
    }

    public int getCarSeriesImageCount() {
        return carSeriesImageCount;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getCarSeriesPriceRange() {
        return carSeriesPriceRange;
    }

    public CarSeriesRelatedZoneBean getCfgroupZoneStat() {
        return cfgroupZoneStat;
    }

    public WXCarFriendGroupBean getGroupCategoryResp() {
        return groupCategoryResp;
    }

    public String getParamConfigBrief() {
        return paramConfigBrief;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public CarVrModelBean getVrModel() {
        return vrModel;
    }

    public void setCarSeriesCoverImage(String carSeriesCoverImage) {
        this.carSeriesCoverImage = carSeriesCoverImage;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCarSeriesImage(String carSeriesImage) {
        this.carSeriesImage = carSeriesImage;
    }

    public void setCarSeriesImageCount(int carSeriesImageCount) {
        this.carSeriesImageCount = carSeriesImageCount;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setCarSeriesPriceRange(String carSeriesPriceRange) {
        this.carSeriesPriceRange = carSeriesPriceRange;
    }

    public void setCfgroupZoneStat(CarSeriesRelatedZoneBean cfgroupZoneStat) {
        this.cfgroupZoneStat = cfgroupZoneStat;
    }

    public void setGroupCategoryResp(WXCarFriendGroupBean groupCategoryResp) {
        this.groupCategoryResp = groupCategoryResp;
    }

    public void setParamConfigBrief(String paramConfigBrief) {
        this.paramConfigBrief = paramConfigBrief;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setVrModel(CarVrModelBean vrModel) {
        this.vrModel = vrModel;
    }
}
