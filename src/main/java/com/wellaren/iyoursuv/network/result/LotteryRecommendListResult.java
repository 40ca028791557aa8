package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LotteryRecommendListResult {

    @SerializedName("list")
    public List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
