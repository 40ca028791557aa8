/*
 * Gathers the dealer query: lookup type, model and dealer ids, car model ids, city and series,
 * coordinates, order, sort type and paging. Under Gson defaults the int and double fields are
 * written even when unset, as 0 or 0.0, while the nullable ones are left out when null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarRefDealerRequest {

    @SerializedName("by_type")
    public int byType;
    @SerializedName("model_id")
    public int modelId;
    @SerializedName("dealer_id")
    public int dealerId;
    @SerializedName("order")
    public int order;
    @SerializedName("car_model_ids")
    public List<Integer> carModelIds;
    /**
     * Boxed so a caller can leave the city out of the body by passing null, unlike the int ids
     * above.
     */
    @SerializedName("city_id")
    public Integer cityId;
    /**
     * Without setLatitude this goes out as 0.0, which reads as a real coordinate rather than a
     * missing one; the same holds for longitude.
     */
    @SerializedName("latitude")
    public double latitude;
    @SerializedName("longitude")
    public double longitude;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("series_id")
    public Integer seriesId;

    public int getDealerId() {
        return dealerId;
    }

    public int getOrder() {
        return order;
    }

    public void setByType(int byType) {
        this.byType = byType;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setCarModelIds(List<Integer> carModelIds) {
        this.carModelIds = carModelIds;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSeriesId(Integer seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * Region id and sort type come after the setters and have none of their own, so callers assign
     * these public fields directly.
     */
    @SerializedName("region_id")
    public String regionId;
    @SerializedName("sort_type")
    public int sortType;
}
