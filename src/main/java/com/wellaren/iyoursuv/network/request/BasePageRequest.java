/*
 * Both keys are primitive ints with a getter and a setter each, so a request whose keys were never
 * set asks for page 0 with size 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paging keys shared by the list requests.
 */
public class BasePageRequest {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;

    public int getPageId() {
        return pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
