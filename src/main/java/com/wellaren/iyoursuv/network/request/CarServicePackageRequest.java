package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarServicePackageRequest {

    @SerializedName("page_id")
    public Integer pageId;
}
