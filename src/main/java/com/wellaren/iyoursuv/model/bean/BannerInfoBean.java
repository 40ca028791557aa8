package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class BannerInfoBean {

    @SerializedName("ad_url")
    public String adUrl;
    public String banner;
    @SerializedName("goods_id")
    public int goodsId;
    public int type;

    public String getAdUrl() {
        return adUrl;
    }

    public String getBanner() {
        return banner;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getType() {
        return type;
    }
}
