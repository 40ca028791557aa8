package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AddIntoCartRequest {

    @SerializedName("buy_currency")
    public int buyCurrency;
    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("dealer_id")
    public long dealerId;
    @SerializedName("is_selected")
    public int isSelected;
    @SerializedName("item_id")
    public int itemId;
    @SerializedName("item_num")
    public int itemNum;
    @SerializedName("item_sku_id")
    public int itemSkuId;
    @SerializedName("source_code")
    public String sourceCode;

    public void setBuyCurrency(int buyCurrency) {
        this.buyCurrency = buyCurrency;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemSkuId(int itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
