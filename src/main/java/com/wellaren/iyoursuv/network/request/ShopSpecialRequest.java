/*
 * Extends BasePageRequest with a dealer id, a special id and a car model id, each written under
 * its snake_case key.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShopSpecialRequest extends BasePageRequest {
    /**
     * Starts at 782, while specialId and carModelId start at 0 until they are set.
     */
    @SerializedName("dealer_id")
    public long dealerId = 782L;
    @SerializedName("special_id")
    public long specialId;
    @SerializedName("car_model_id")
    public int carModelId;

    public int getCarModelId() {
        return carModelId;
    }

    public long getDealerId() {
        return dealerId;
    }

    public long getSpecialId() {
        return specialId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setSpecialId(long specialId) {
        this.specialId = specialId;
    }
}
