/*
 * Request body with a long id and an int city id, each set through its own setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PostDetailRequest {

    @SerializedName("city_id")
    public int cityId;
    @SerializedName("id")
    public long id;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
