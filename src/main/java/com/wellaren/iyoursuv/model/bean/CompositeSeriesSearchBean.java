/*
 * Carries one car-series search result decoded by Gson, each field bound to the snake_case key in
 * its @SerializedName. Besides flat ids and names, it nests a list of CarSeriesBannerBean images
 * and one CarTurnEntranceResult extras object. The getters and setters only read and write the
 * public fields, with no checks or conversion.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.result.CarTurnEntranceResult;

import java.util.List;

public class CompositeSeriesSearchBean {

    @SerializedName("car_brand_prefix")
    public String carBrandPrefix;
    /**
     * When the key is absent Gson leaves this int at 0, the same default as the int ids here, so 0
     * cannot be told apart from a missing value.
     */
    @SerializedName("num_model_images")
    public int numModelImages;
    @SerializedName("firm_id")
    public int firmId;
    @SerializedName("car_firm")
    public String carFirm;
    @SerializedName("rank_id")
    public int rankId;
    /**
     * guidePrice is text rather than a number, so the server's form is kept as is. Nothing in this
     * class parses it.
     */
    @SerializedName("guide_price")
    public String guidePrice;
    @SerializedName("series_id")
    public int seriesId;
    @SerializedName("car_brand")
    public String carBrand;
    @SerializedName("country_id")
    public int countryId;
    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("country_name")
    public String countryName;
    @SerializedName("series_name")
    public String seriesName;
    /**
     * This list is null when the key is missing. The getter returns this same list object, so a
     * caller's edits show up in the bean.
     */
    @SerializedName("car_series_images")
    public List<CarSeriesBannerBean> carSeriesImages;
    /**
     * A nested object decoded with CarTurnEntranceResult's own mapping. It stays null if the key
     * is absent.
     */
    @SerializedName("car_series_extras")
    public CarTurnEntranceResult carSeriesExtras;
    /**
     * engineStrInfos is a single string, not a list, so any splitting is left to the caller.
     */
    @SerializedName("engine_str_infos")
    public String engineStrInfos;
    @SerializedName("ar_model_uuid")
    public String arModelUuid;
    /**
     * Rank names arrive twice, as one string here and as a list in rankNames. The two are decoded
     * independently, and nothing keeps them in step.
     */
    @SerializedName("rank_str_names")
    public String rankStrNames;
    @SerializedName("rank_names")
    public List<String> rankNames;

    public String getArModelUuid() {
        return arModelUuid;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarBrandPrefix() {
        return carBrandPrefix;
    }

    public String getCarFirm() {
        return carFirm;
    }

    public CarTurnEntranceResult getCarSeriesExtras() {
        return carSeriesExtras;
    }

    public List<CarSeriesBannerBean> getCarSeriesImages() {
        return carSeriesImages;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getEngineStrInfos() {
        return engineStrInfos;
    }

    public int getFirmId() {
        return firmId;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public int getNumModelImages() {
        return numModelImages;
    }

    public int getRankId() {
        return rankId;
    }

    public List<String> getRankNames() {
        return rankNames;
    }

    public String getRankStrNames() {
        return rankStrNames;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setArModelUuid(String arModelUuid) {
        this.arModelUuid = arModelUuid;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarBrandPrefix(String carBrandPrefix) {
        this.carBrandPrefix = carBrandPrefix;
    }

    public void setCarFirm(String carFirm) {
        this.carFirm = carFirm;
    }

    public void setCarSeriesExtras(CarTurnEntranceResult carSeriesExtras) {
        this.carSeriesExtras = carSeriesExtras;
    }

    public void setCarSeriesImages(List<CarSeriesBannerBean> carSeriesImages) {
        this.carSeriesImages = carSeriesImages;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEngineStrInfos(String engineStrInfos) {
        this.engineStrInfos = engineStrInfos;
    }

    public void setFirmId(int firmId) {
        this.firmId = firmId;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public void setNumModelImages(int numModelImages) {
        this.numModelImages = numModelImages;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public void setRankNames(List<String> rankNames) {
        this.rankNames = rankNames;
    }

    public void setRankStrNames(String rankStrNames) {
        this.rankStrNames = rankStrNames;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
