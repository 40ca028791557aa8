package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarDealerNearbyResult {

    @SerializedName("dealers")
    public List<CarDealerBean> dealers;
    @SerializedName("list")
    public List<CarDealerBean> list;

    public List<CarDealerBean> getDealers() {
        return dealers;
    }

    public List<CarDealerBean> getList() {
        return list;
    }

    public static class CarDealerBean {
    }
}
