/*
 * Carries one rank id and a list of rank ids with a page id, a price tag id and a rank value.
 * carRankId, an int, is written as 0 if unset, whereas the list and the Integer rank are dropped
 * when null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarScoreRankRequest {

    @SerializedName("car_rank_id")
    public int carRankId;
    @SerializedName("car_rank_ids")
    public List<Integer> carRankIds;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("price_tag_id")
    public int priceTagId;
    @SerializedName("rank")
    public Integer rank;

    public void setCarRankId(int carRankId) {
        this.carRankId = carRankId;
    }

    public void setCarRankIds(List<Integer> carRankIds) {
        this.carRankIds = carRankIds;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPriceTagId(int priceTagId) {
        this.priceTagId = priceTagId;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
