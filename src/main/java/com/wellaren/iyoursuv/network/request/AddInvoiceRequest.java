package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AddInvoiceRequest {

    @SerializedName("phone")
    public String phone;
    @SerializedName("bonus_id")
    public int bonusId;

    public AddInvoiceRequest(String phone, int bonusId) {
        this.phone = phone;
        this.bonusId = bonusId;
    }
}
