/*
 * Paged, ordered list query built once by the constructor in the order page, page_size,
 * order_type, order_by. All four are ints, so swapped arguments still compile. The page key here
 * is "page", not the "page_id" used by BasePageRequest.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CanBuyListRequest {

    @SerializedName("page")
    public int page;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("order_type")
    public int orderType;
    @SerializedName("order_by")
    public int orderBy;

    public CanBuyListRequest(int page, int pageSize, int orderType, int orderBy) {
        this.page = page;
        this.pageSize = pageSize;
        this.orderType = orderType;
        this.orderBy = orderBy;
    }
}
