/*
 * Built in one constructor call from category id, page number, page size and award id; the page
 * key here is page_num, not the page_id used by the other requests.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetAwardPlayersRequest {

    @SerializedName("category_id")
    public int categoryId;
    @SerializedName("page_num")
    public int pageNum;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("award_id")
    public int awardId;

    public GetAwardPlayersRequest(int categoryId, int pageNum, int pageSize, int awardId) {
        this.categoryId = categoryId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.awardId = awardId;
    }
}
