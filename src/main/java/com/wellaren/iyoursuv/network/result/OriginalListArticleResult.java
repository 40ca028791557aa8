package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class OriginalListArticleResult {

    @SerializedName("list")
    public String list;
    @SerializedName("wx_category")
    public String wxCategory;

    public String getList() {
        return list;
    }

    public String getWxCategory() {
        return wxCategory;
    }
}
