package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request for a dealer's shop, its brands or its models. The app also uses it as one ordering
 * condition of the shop page (type and condName).
 */
public class CarDealerRequest {

    @SerializedName("brand_id")
    public Integer brandId;
    @SerializedName("id")
    public Integer id;
    @SerializedName("shop_id")
    public Integer shopId;
    @SerializedName("type")
    public Integer type;
    @SerializedName("cond_name")
    public String condName;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("dealer_id")
    public int dealerId;
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("model_ids")
    public List<Integer> modelIds;
    @SerializedName("order")
    public int order;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("province_id")
    public int provinceId;
    @SerializedName("series_id")
    public int seriesId;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setModelIds(List<Integer> modelIds) {
        this.modelIds = modelIds;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }
}
