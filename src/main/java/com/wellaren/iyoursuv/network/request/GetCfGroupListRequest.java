/*
 * Bundles paging, location, series, topic and a price range into one JSON body. Every value is
 * passed through the seven-argument constructor, the only one, and the setters can adjust any of
 * them afterwards. No field is checked or derived: the values are stored and serialized exactly as
 * given.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetCfGroupListRequest {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("province_id")
    public int provinceId;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("topic_id")
    public int topicId;
    /**
     * Prices are doubles, unlike the int ids, and are written as JSON numbers; nothing here
     * requires minPrice to be at most maxPrice.
     */
    @SerializedName("min_price")
    public double minPrice;
    @SerializedName("max_price")
    public double maxPrice;

    /**
     * Five adjacent int parameters (pageId, provinceId, cityId, carSeriesId, topicId) mean a
     * swapped pair compiles silently, e.g. passing 5 for provinceId and 3 for cityId when the
     * values belong the other way round sends province_id 5 and city_id 3.
     */
    public GetCfGroupListRequest(int pageId, int provinceId, int cityId, int carSeriesId, int topicId, double minPrice, double maxPrice) {
        this.pageId = pageId;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.carSeriesId = carSeriesId;
        this.topicId = topicId;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public int getCityId() {
        return cityId;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public int getPageId() {
        return pageId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

}
