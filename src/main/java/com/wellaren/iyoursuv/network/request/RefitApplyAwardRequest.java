/*
 * Request body with an int store id and six strings (name, phone, address, invoice image, contact
 * and other), all set together by the only constructor. There are no setters, so changing a value
 * means building a new instance or writing the public field directly.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class RefitApplyAwardRequest {

    @SerializedName("store_id")
    public int storeId;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("address")
    public String address;
    @SerializedName("invoice_img")
    public String invoiceImg;
    @SerializedName("contact")
    public String contact;
    @SerializedName("other")
    public String other;

    public RefitApplyAwardRequest(int storeId, String name, String phone, String address,
            String invoiceImg, String contact, String other) {
        this.storeId = storeId;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.invoiceImg = invoiceImg;
        this.contact = contact;
        this.other = other;
    }
}
