/*
 * Holds an item id and paging values that Gson writes as item_id, page_id and page_size; the two
 * int page fields go out as 0 unless a setter changes them.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarOwnerShowRequest {

    @SerializedName("item_id")
    public String itemId;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
