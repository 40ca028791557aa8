/*
 * Filters by page, page size, a price range, test types, rank types, a selling value and a
 * condition name. Every field is boxed or a reference, so any left null is dropped from the JSON
 * under Gson's default settings.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarRealTestRankNewRequest {

    @SerializedName("page_id")
    public Integer pageId;
    @SerializedName("page_size")
    public Integer pageSize;
    @SerializedName("min_price")
    public Integer minPrice;
    @SerializedName("max_price")
    public Integer maxPrice;
    @SerializedName("test_types")
    public List<Integer> testTypes;
    @SerializedName("cond_name")
    public String condName;

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setCondName(String condName) {
        this.condName = condName;
    }

    /**
     * Rank types and selling, like paging and test types, have no setter and are assigned through
     * the public fields.
     */
    @SerializedName("rank_types")
    public List<Integer> rankTypes;
    @SerializedName("selling")
    public Integer selling;
}
