package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Paging keys of a list reply (and of the few requests that send the same keys).
 */
public class BasePageResult {

    /**
     * All three keys default to 0 when absent. CommonPageListResult inherits these fields, and
     * Gson rejects a subclass that declares the same JSON name again.
     */
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("total_size")
    public int totalSize;

    public int getPageId() {
        return pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
