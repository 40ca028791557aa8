package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BonusRewardListRequest {

    @SerializedName("page")
    public int page;
    @SerializedName("rows")
    public int rows;

    public BonusRewardListRequest(int page, int rows) {
        this.page = page;
        this.rows = rows;
    }
}
