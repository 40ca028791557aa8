package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class RecordDetailsBean {

    public EventsBean event;
    @SerializedName("expiretime_gap")
    public int expiretimeGap;
    @SerializedName("express_name")
    public String expressName;
    @SerializedName("express_order")
    public String expressOrder;
    public int id;
    public int status;

    public EventsBean getEvent() {
        return event;
    }

    public int getExpiretimeGap() {
        return expiretimeGap;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressOrder() {
        return expressOrder;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
