package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CfgroupHotSearchResult {

    @SerializedName("list")
    public String list;

    public String getList() {
        return list;
    }
}
