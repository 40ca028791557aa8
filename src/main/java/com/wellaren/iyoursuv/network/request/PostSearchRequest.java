package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PostSearchRequest {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("sort")
    public int sort;
    @SerializedName("text")
    public String text;

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setText(String text) {
        this.text = text;
    }
}
