/*
 * Search request body with a text string and an int page id, both filled through setters.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SearchRequest {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("text")
    public String text;

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
