package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaleVolumeRankRequest {

    @SerializedName("rank_ids")
    public ArrayList<Integer> rankIds;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;

    public ArrayList<Integer> getRankIds() {
        return rankIds;
    }

    public void setRankIds(ArrayList<Integer> rankIds) {
        this.rankIds = rankIds;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
