/*
 * Request body with int brand id and dealer id, each set through its own setter and sent as 0 when
 * left unset.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SaleModelsInDealerRequest {

    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("dealer_id")
    public int dealerId;

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }
}
