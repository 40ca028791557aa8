/*
 * Request body with paging ints, a rank id list, min and max price ints, a prodarea id and a time
 * string. The fields are declared in two groups, but all of them serialize into one flat JSON
 * object.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaleVolumeRankRequest {

    /**
     * Declared as ArrayList rather than List, so setRankIds and getRankIds accept and return only
     * ArrayList, and the same reference is stored and returned.
     */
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

    @SerializedName("min_price")
    public int minPrice;
    @SerializedName("max_price")
    public int maxPrice;
    @SerializedName("prodarea_id")
    public int prodareaId;
    @SerializedName("time")
    public String time;

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setProdareaId(int prodareaId) {
        this.prodareaId = prodareaId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
