/*
 * Request body holding one page id as its only field, with both a getter and a setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PageIdRequest {

    @SerializedName("page_id")
    public int pageId;

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
