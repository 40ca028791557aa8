/*
 * Carries rank, rank type, sub type, order type, paging and an is_selling string, all nullable, so
 * under Gson defaults only assigned values reach the JSON; only rankId has a setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarRealTestRankRequest {

    @SerializedName("is_selling")
    public String isSelling;
    @SerializedName("order_type")
    public Integer orderType;
    @SerializedName("page_id")
    public Integer pageId;
    @SerializedName("page_size")
    public Integer pageSize;
    @SerializedName("rank_id")
    public Integer rankId;
    @SerializedName("rank_type_id")
    public Integer rankTypeId;
    @SerializedName("sub_type")
    public Integer subType;

    public void setRankId(Integer rankId) {
        this.rankId = rankId;
    }
}
