/*
 * Builds a query from city, province, dealer, dynamic and page ids. They are stored as nullable
 * Integers but set through int setters that autobox, so any id that is never set stays null and,
 * under Gson defaults, is not sent.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class NearbyStateRequest {

    @SerializedName("city_id")
    public Integer cityId;
    @SerializedName("dealer_id")
    public Integer dealerId;
    @SerializedName("dynamic_id")
    public Integer dynamicId;
    @SerializedName("page_id")
    public Integer pageId;
    @SerializedName("province_id")
    public Integer provinceId;

    /**
     * Unboxes cityId, so it throws NullPointerException if setCityId was never called; getPageId
     * and getProvinceId act the same way.
     */
    public int getCityId() {
        return cityId;
    }

    public int getPageId() {
        return pageId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * dealerId and dynamicId have setters but no getters.
     */
    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
}
