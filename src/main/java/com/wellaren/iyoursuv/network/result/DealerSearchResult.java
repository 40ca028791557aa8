package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerSearchResult {

    @SerializedName("dealers")
    public List<CarDealerBean> dealers;
    @SerializedName("hightlights")
    public List<String> hightlights;
    @SerializedName("text")
    public String text;

    public List<CarDealerBean> getDealers() {
        return dealers;
    }

    public List<String> getHightlights() {
        return hightlights;
    }

    public String getText() {
        return text;
    }

    public static class CarDealerBean {
    }
}
