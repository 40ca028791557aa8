package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paging keys together with the city the list is for.
 */
public class BaseCityPageRequest extends BasePageRequest {

    /**
     * Adds city_id to the page_id and page_size keys of BasePageRequest. It is sent as 0 when
     * unset.
     */
    @SerializedName("city_id")
    public int cityId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
