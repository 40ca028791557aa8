/*
 * Represents one car series in a side-by-side comparison, read by Gson with nested score and
 * dealer beans. Two helpers turn raw values into display text with fallbacks for missing data. All
 * other methods are plain accessors that store and return fields without checks.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;

public class CarSeriesPkBean {
    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("car_series_name")
    public String carSeriesName;
    /**
     * Defaults to 0.0 when complex_oil_consume is absent, which the display helper treats as no
     * data.
     */
    @SerializedName("complex_oil_consume")
    public double complexOilConsume;
    @SerializedName("price_range")
    public String priceRange;
    @SerializedName("image")
    public String image;
    /**
     * Both nested beans stay null when their keys are missing, and their getters do not guard
     * against that.
     */
    @SerializedName("car_series_compare_score")
    public CarSeriesPKScoreBean carSeriesCompareScore;
    @SerializedName("car_series_compare_dealer")
    public CarSeriesPKDealerBean carSeriesCompareDealer;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public double getComplexOilConsume() {
        return complexOilConsume;
    }

    public void setComplexOilConsume(double complexOilConsume) {
        this.complexOilConsume = complexOilConsume;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public CarSeriesPKScoreBean getCarSeriesCompareScore() {
        return carSeriesCompareScore;
    }

    public void setCarSeriesCompareScore(CarSeriesPKScoreBean carSeriesCompareScore) {
        this.carSeriesCompareScore = carSeriesCompareScore;
    }

    public CarSeriesPKDealerBean getCarSeriesCompareDealer() {
        return carSeriesCompareDealer;
    }

    public void setCarSeriesCompareDealer(CarSeriesPKDealerBean carSeriesCompareDealer) {
        this.carSeriesCompareDealer = carSeriesCompareDealer;
    }

    /**
     * Values of 0 or below return "暂无数据". Otherwise the double is concatenated through
     * Double.toString, so 7.5 gives "7.5L/100km" and 8.0 gives "8.0L/100km", keeping the trailing
     * ".0".
     */
    public String getComplexOilConsumeWithUnitDef() {
        if (complexOilConsume <= 0) {
            return "暂无数据";
        }
        return complexOilConsume + "L/100km";
    }


    /**
     * Falls back to "暂无" when LocalTextUtil.isEmpty reports priceRange as having no text; otherwise the
     * raw range is returned unchanged.
     */
    public String getPriceRangeThenNothing() {
        if (LocalTextUtil.isEmpty(priceRange)) {
            return "暂无";
        }
        return priceRange;
    }
}
