/*
 * Request body tying a recipient name, phone and address to a bonus id; the only constructor sets
 * all four fields at once, and there are no setters.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class LotteryAddAddressRequest {

    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    @SerializedName("address")
    public String address;
    @SerializedName("bonus_id")
    public int bonusId;

    public LotteryAddAddressRequest(String name, String phone, String address, int bonusId) {
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.bonusId = bonusId;
    }
}
