package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventsBean {

    public String name;
    public List<PricesBean> prices;
    @SerializedName("redirect_target")
    public String redirectTarget;
    @SerializedName("redirect_type")
    public int redirectType;

    public String getName() {
        return name;
    }

    public List<PricesBean> getPrices() {
        return prices;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public int getRedirectType() {
        return redirectType;
    }
}
